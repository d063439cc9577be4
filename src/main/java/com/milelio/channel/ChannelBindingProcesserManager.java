/*
 * Singleton binding that fans calls out to one or two real bindings. initChannelList reads
 * CHANNEL_ID and an optional PAY_CHANNEL_ID from the assets file config.properties. It creates one
 * binding per distinct id and copies the context and delegate into each, so setContext and
 * setDelegate must come first. Resume, pause, init and exit go to every binding, while login, more
 * games, exit-game and doPause go to the main channel's binding. Purchases go to the pay channel's
 * binding, or on Qihoo 360 to whichever channel the user picks. getChannelById returns null for an
 * unregistered id, so these calls depend on initChannelList having succeeded.
 */
package com.milelio.channel;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.milelio.Parkour.R;
import com.tendcloud.tenddata.TDGAVirtualCurrency;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.cocos2dx.cpp.PlatformAndroid;

public class ChannelBindingProcesserManager extends ChannelBindingProcesser {
    private static ChannelBindingProcesserManager instance = null;
    private List<ChannelBindingProcesser> channelList = new ArrayList<ChannelBindingProcesser>();
	private static final String CHANNEL_ID = "CHANNEL_ID";
	private static final String PAY_CHANNEL_ID = "PAY_CHANNEL_ID";
    private static final String CONFIG_FILE_NAME = "config.properties";
    /**
     * Kept apart from the inherited channelId: only initChannelList sets this field, while the
     * inherited setChannelId writes the base field.
     */
    private int channelId;
    /**
     * Equals channelId unless PAY_CHANNEL_ID is present in the config.
     */
    private int payChannelId;

    public static ChannelBindingProcesserManager getInstance(){
        
        if (instance == null){
            instance = new ChannelBindingProcesserManager();
        }
        return instance;
        
    }
    
    private ChannelBindingProcesserManager () {
        super();
    }
    
   
    @Override
    public void onInit() {
        for(final ChannelBindingProcesser processer : channelList) {
			System.out.println("=========ChannelBindingProcesserManager::onInit===aaa=====" + processer.getPayChannelId());
			processer.onInit();
			System.out.println("=========ChannelBindingProcesserManager::onInit===bbb=====" + processer.getPayChannelId());
        }
        
    }
    
    public void onExit() {
    	for(ChannelBindingProcesser processer : channelList) {
    		processer.onExit();
    	}
    	
    }
    
    /**
     * The order id must exist before the TalkingData charge request, because that request reports
     * it. The price is reported in CNY.
     */
    private void buy(final Product payProduct, int channelId) {
        payProduct.setProductType(1);
        payProduct.createOrderId();
        TDGAVirtualCurrency.onChargeRequest(payProduct.getOrderId(), payProduct.getProductName(), payProduct.getPrice(), "CNY", 0, "Sim");
        // Looks up the binding registered under the given id, which must be one that
        // initChannelList added.
        payProduct.setChannelProductId(PlatformAndroid.getChannelProductId(payProduct.getProductId(), getChannelById(channelId).getPayChannelId()));
        getChannelById(channelId).buyItem(payProduct);
    	
    }
    
    //支付
    @Override
    public void buyItem(final Product payProduct) {
    	payProduct.setProductType(1);
        // On Qihoo 360 the user chooses between 360 payment (the main channel) and SMS payment
        // (the pay channel). Every other channel goes straight to the pay channel on the UI
        // thread.
        if (channelId == ChannelBindingProcesserFactory.CHANNEL_QIHOO360) {
            context.runOnUiThread(new Runnable() {
                
                @Override
                public void run() {
                    AlertDialog.Builder dialog = new AlertDialog.Builder(context);
                    dialog.setTitle(R.string.pay_xuanze_title);
                    // The dialog cannot be dismissed without choosing one of the two payment
                    // buttons.
                    dialog.setCancelable(false);
                    dialog.setMessage(R.string.pay_xuanze_context);
                    dialog.setPositiveButton(context.getString(R.string.pay_360), new DialogInterface.OnClickListener() {
                        
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        	dialog.dismiss();
                        	buy(payProduct, channelId);
                        }
                    });
                    dialog.setNegativeButton(context.getString(R.string.pay_duanxin), new DialogInterface.OnClickListener() {
                        
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            buy(payProduct,payChannelId);
                        }
                    });
                    dialog.show();
                }
            });
        } else {
        	context.runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
					buy(payProduct,payChannelId);
					
				}
			});
        }
        System.out.println("product  id " + payProduct.getProductId());
    }

    @Override
    public void changeAccount(Object params) {

    }

    @Override
    public void login(Object params) {
    	getChannelById(channelId).login(params);

    }

    @Override
    public void onResume() {
    	for(ChannelBindingProcesser processer : channelList) {
    		processer.onResume();
    	}

    }

    @Override
    public void onPause() {
    	for(ChannelBindingProcesser processer : channelList) {
    		processer.onPause();
    	}
    }

    public int getChannelId(){
    	return channelId;
    }
    
    /**
     * Linear scan that returns the first binding with a matching id, or null if none matches.
     */
    private ChannelBindingProcesser getChannelById(int id) {
    	for(ChannelBindingProcesser processer : channelList) {
    		if(processer.getChannelId() == id) {
    			return processer;
    		}
    	}
    	return null;
    }

    public void login() {
    	getChannelById(channelId).login();
    }
    //获取更多游戏
    public void openMoreGame() {
    	getChannelById(channelId).openMoreGame();
    }
    //退出游戏
    public void exitGame() {
    	System.out.println("1111111 :" + channelId);
    	ChannelBindingProcesser processer = getChannelById(channelId);
    	// The main binding either handles exit itself or leaves it to the game through the
    	// delegate.
    	if(processer.isCatchTheExitGameAction()){
    		processer.exitGame();
    	} else {
    		delegate.willExitGame();
    	}
    	
    }
    public void doPause() {
    	getChannelById(channelId).doPause();
    }
    
    public void initChannelList(){
		// A recreated activity gets new bindings in place of the old activity's.
		channelList.clear();
		/* 读取游戏的配置信息 */
		Properties properties = new Properties();
		// Any failure here, whether a missing file or a missing CHANNEL_ID that makes parseInt
		// throw, is printed and swallowed. In that case the list stays empty or partial, and
		// channelId keeps its previous value.
		try {
			try (InputStream inputStream = context.getAssets().open(CONFIG_FILE_NAME)) {
				properties.load(inputStream);
			}
			channelId = Integer.parseInt(properties.getProperty(CHANNEL_ID));
			System.out.println("=========ChannelBindingProcesserManager::initChannelList======channelId==" + channelId);
			// For example, CHANNEL_ID=2 with no PAY_CHANNEL_ID gives payChannelId 2 and only one
			// binding.
			payChannelId = channelId;
			if(properties.getProperty(PAY_CHANNEL_ID) != null) {
				payChannelId = Integer.parseInt(properties.getProperty(PAY_CHANNEL_ID));
			}
			System.out.println("=========ChannelBindingProcesserManager::initChannelList======payChannelId==" + payChannelId);
			
			ChannelBindingProcesser processer = ChannelBindingProcesserFactory.createChannelBindingProcesserById(channelId);
	    	if (processer != null){
	    		System.out.println("=========ChannelBindingProcesserManager::initChannelList======channelId=aa=" + channelId);
	    		processer.setContext(context);
	    		processer.setChannelId(channelId);
	    		processer.setDelegate(delegate);
	    		channelList.add(processer);
	    	}
			// For example, CHANNEL_ID=2 and PAY_CHANNEL_ID=15 add a Qihoo binding and then a Migu
			// binding, and both receive the lifecycle calls.
			if(channelId != payChannelId) {
		    	ChannelBindingProcesser processer2 = ChannelBindingProcesserFactory.createChannelBindingProcesserById(payChannelId);
		    	if (processer2 != null){
		    		System.out.println("=========ChannelBindingProcesserManager::initChannelList======channelId=bb=" + payChannelId);
		    		processer2.setContext(context);
		    		processer2.setDelegate(delegate);
		    		processer2.setChannelId(payChannelId);
		    		channelList.add(processer2);
		    	}
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}

    }

}
