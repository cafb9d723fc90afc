/*
 * Writes diagnostic text to standard output with a fixed prefix.
 */
package com.garrino.game.mypay;

public class Debug{
		
	public static void print(String info){
		System.out.println("System.out : "+info);
	}
}
