/*
 * Mutable purchase record. The game fills in the id, name, description and price, and the manager
 * then sets the type, a fresh order id and the channel-specific product id before handing the
 * record to a binding.
 */
package com.milelio.channel;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

public class Product {
    private String productId;
    private String productName;
    private String desc;
    private float price;
    private String channelProductId;
    private String orderId;
    /**
     * The manager sets this to 1 before each purchase.
     */
    private int productType;
    
    public static Product createProduct(){
    	return new Product();
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }
    
    public void createOrderId() {
    	// nextInt(90) yields 0 to 89, so rannum runs from 10 to 99 and always has two digits. The
    	// order id is therefore 14 timestamp digits plus 2 random digits, 16 digits in all. Two
    	// ids created in the same second match with a chance of 1 in 90.
    	int rannum = (new Random().nextInt(90))+10;//获取随机数
    	Date dt = new Date();
    	// Formats in the device's default time zone.
    	Format f = new SimpleDateFormat("yyyyMMddHHmmss");
    	orderId = f.format(dt) + rannum;
    }
    
    public void setOrderId(String orderId) {
    	this.orderId = orderId;
    }
    
    public String getOrderId() {
    	return orderId;
    }

	public int getProductType() {
		return productType;
	}

	public void setProductType(int productType) {
		this.productType = productType;
	}
	
	public void setChannelProductId(String channelProductId) {
		this.channelProductId = channelProductId;
	}
	
	public String getChannelProductId() {
		return channelProductId;
	}
}
