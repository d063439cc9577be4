/*
 * Abstract base for one channel binding, which wraps a channel's login, payment and lifecycle
 * handling. The manager sets the context, channel id and delegate through the setters before it
 * calls any other method. Subclasses must supply init and exit, resume and pause, purchase, login
 * with parameters and account change. Parameterless login, exit, more-games and pause do nothing
 * unless overridden.
 */
package com.milelio.channel;

import android.app.Activity;

public abstract class ChannelBindingProcesser {
    
    protected Activity context;
    protected int channelId;
    protected ChannelDispatcherCallback delegate;
    public abstract void onInit();
    
    public abstract void onExit();
    
    /**
     * Returning true makes the manager's exitGame call this binding's exitGame instead of the
     * delegate's willExitGame.
     */
    protected boolean isCatchTheExitGameAction() {
    	return false;
    }
    public abstract void buyItem(Product payProduct);
    public void login(){
    	
    }
    public abstract void login(Object params);
    public abstract void changeAccount(Object params);
    public void exitGame() {
    	
    }
    public abstract void onResume();
    public abstract void onPause();
    public void openMoreGame() {
    	
    }
    public void doPause() {
    	
    }
    
    public void setDelegate(ChannelDispatcherCallback callback_interface) {
        this.delegate = callback_interface;
    }

    
    public void setContext(Activity context) {
        this.context = context;
    }
    public void setChannelId(int channelId) {
    	this.channelId = channelId;
    }
    public int getChannelId() {
    	return channelId;
    }
    
    //override by subclass
    public int getPayChannelId() {
    	return channelId;
    }
    
}
