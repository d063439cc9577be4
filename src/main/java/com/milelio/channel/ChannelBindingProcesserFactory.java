/*
 * Maps an integer channel id, as read from the config by the manager, to a new binding instance.
 * Many store ids share DefaultChannelBindingProcesserImpl, and the carrier and Baidu ids are
 * grouped onto shared implementations. Ids that are not listed fall through to the default, so
 * each call returns a fresh, non-null binding. The caller must still set the context, channel id
 * and delegate.
 */
package com.milelio.channel;

import com.milelio.channel.baidu.BaiduChannelBindingProcesserImpl;
import com.milelio.channel.kugou.KuGouChannelBindingProcesserImpl;
import com.milelio.channel.migu.MiguChannelBindingProcesserImpl;
import com.milelio.channel.qihoo.DefaultChannelBindingProcesserImpl;
import com.milelio.channel.qihoo.Qihoo360ChannelBindingProcesserImpl;
import com.milelio.channel.sanwang.SanWangChannelBindingProcesserImpl;
import com.milelio.channel.yijie.YiJieChannelBindingProcesserImpl;

public class ChannelBindingProcesserFactory {
    
	public static final int CHANNEL_DEFUALT       = 0;
	public static final int CHANNEL_QIHOO360 = 2;
	public static final int CHANNEL_UC = 3;
	public static final int CHANNEL_YIJIFEN = 4;
	public static final int CHANNEL_YOUMI = 5;
	public static final int CHANNEL_AIRPUSH = 6;
	public static final int CHANNEL_NOKIA = 7;
	public static final int CHANNEL_SAMSUNG  = 8;
	public static final int CHANNEL_XIAOMI  = 9;
	public static final int CHANNEL_DANGLE = 10;
	public static final int CHANNEL_91       = 11;
	public static final int CHANNEL_WANDOUJIA = 12;
	public static final int CHANNEL_YINGYONGHUI = 13;
	public static final int CHANNEL_LIANXIANG = 14;
	public static final int CHANNEL_YIDONG = 15;
	public static final int CHANNEL_LIANTONG = 16;
	public static final int CHANNEL_DIANXIN = 17;
	public static final int CHANNEL_BAOFENG = 18;
	public static final int CHANNEL_ANZHI = 22;
	public static final int CHANNEL_JINLI = 30;
	public static final int CHANNEL_BAIDU = 31;
	public static final int CHANNEL_OPPO = 32;
	public static final int CHANNEL_4399 = 35;
	public static final int CHANNEL_HUAWEI = 36;
	public static final int CHANNEL_MEITU = 37;
	public static final int CHANNEL_VIVO = 38;
	public static final int CHANNEL_IQIYI = 39;
	public static final int CHANNEL_YOUKU = 40;
	public static final int CHANNEL_KUGOU = 41;
	public static final int CHANNEL_TENCENT =42;
	public static final int CHANNEL_SIKAI = 43;
	public static final int CHANNEL_LETVS = 44;
	public static final int CHANNEL_CUSTOM_SW_YD = 45;
	public static final int CHANNEL_BAIDU_TIEBA = 46;
	/**
	 * Has the same value as CHANNEL_91 (11), so only one of the two can be a case label in the
	 * switch below, and id 11 resolves to the Baidu binding.
	 */
	public static final int CHANNEL_BAIDU_DUOKU = 34;
	public static final int CHANNEL_BAIDU_91 = 11;
	
    public static ChannelBindingProcesser createChannelBindingProcesserById(int id)
    {
        ChannelBindingProcesser res = null;
        // Each branch assigns a new instance, so res is never null when it is returned.
        switch (id) {
        case CHANNEL_ANZHI:
        case CHANNEL_WANDOUJIA:
        case CHANNEL_UC:
        case CHANNEL_DEFUALT:
        case CHANNEL_MEITU:
        case CHANNEL_HUAWEI:
        case CHANNEL_VIVO:
        case CHANNEL_IQIYI:
        case CHANNEL_TENCENT:
        case CHANNEL_4399:
        case CHANNEL_SIKAI:
        case CHANNEL_LETVS:
        case CHANNEL_YOUKU:
        case CHANNEL_XIAOMI:
        case CHANNEL_OPPO:
        case CHANNEL_LIANXIANG:
        case CHANNEL_JINLI:
        case CHANNEL_YINGYONGHUI:  
        	res = new DefaultChannelBindingProcesserImpl();
        	break;
        case CHANNEL_YIDONG:
        	res = new MiguChannelBindingProcesserImpl();
        	break;
        case CHANNEL_LIANTONG:
        case CHANNEL_DIANXIN:
    	case CHANNEL_BAOFENG:
    		res = new YiJieChannelBindingProcesserImpl();
    		break;
    	case CHANNEL_QIHOO360:
    		res = new Qihoo360ChannelBindingProcesserImpl();
    		break;
    	case CHANNEL_KUGOU:
    		res = new KuGouChannelBindingProcesserImpl();
    		break;
    	case CHANNEL_CUSTOM_SW_YD:
    		// This is the only binding that receives its id in the constructor. All the others get
    		// it later through setChannelId.
    		res = new SanWangChannelBindingProcesserImpl(id);
        	break;        
    	case CHANNEL_BAIDU_TIEBA:
    	case CHANNEL_BAIDU_91:
    	case CHANNEL_BAIDU_DUOKU:
    	case CHANNEL_BAIDU:
			res = new BaiduChannelBindingProcesserImpl();
    		break;
        // Ids with no case, such as 1, 5 (YOUMI) or 8 (SAMSUNG), also get the default binding.
        default:
        	res = new DefaultChannelBindingProcesserImpl();
             break;
        }
        return res;
    }
}
