package com.garrino.game.extensions;

/**
 * The products the game sells, index by index; prices are the order amount in yuan.
 */
public class consts {
	public static final String[] product_ids = { "gold1", "gold2", "gold3" };
	public static final String[] product_prices = { "1.00", "6.00", "12.00" };
	public static final String[] product_names = { "100 Gold", "700 Gold", "1500 Gold" };
	public static final String[] product_descs = { "100 gold coins", "700 gold coins", "1500 gold coins" };
}
