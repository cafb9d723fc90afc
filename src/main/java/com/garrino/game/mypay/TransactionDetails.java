/*
 * Purchase record handed to IBillingHandler; token and signature keep fixed default strings.
 */
package com.garrino.game.mypay;

public class TransactionDetails {
	public String productId;
	public String purchaseToken = "token";
	public String purchaseSignature = "signature";
	public String purchaseTime;
	public String orderId;
	
	public int takebackAmount;
	public int hintAmount;
}
