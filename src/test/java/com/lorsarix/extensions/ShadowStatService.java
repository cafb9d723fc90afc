/*
 * Replaces StatService's onEvent(context, eventId, label, count) during Robolectric tests and adds
 * each call to a static list, which tests clear and then read.
 */
package com.lorsarix.extensions;

import android.content.Context;

import com.baidu.mobstat.StatService;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the statistics events that reach Baidu's StatService, as "eventId:label:count".
 */
@Implements(StatService.class)
public class ShadowStatService {
	/**
	 * Static, so entries last across tests until cleared.
	 */
	public static final List<String> events = new ArrayList<>();

	@Implementation
	protected static void onEvent(Context context, String eventId, String label, int count) {
		events.add(eventId + ":" + label + ":" + count);
	}
}
