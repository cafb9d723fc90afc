/*
 * Reward video wrapper whose methods have empty bodies; it keeps the reward callback but not the
 * activity.
 */
package com.garrino.game.mypay.mob;

import android.app.Activity;

public class MyVideo {

	private RewardInterface rewardInterface;
	
	public MyVideo(Activity a, RewardInterface r){
		this.rewardInterface = r;
	}

	public void onResume() {
	}

	public void onPause() {
	}

	public void onDestroy() {
	}

	private void loadVideo() {
	}

	public void showVideo() {
	}

	public interface RewardInterface {
		public void onRewardComplete();
		public void onRewardFail();
	}

}
