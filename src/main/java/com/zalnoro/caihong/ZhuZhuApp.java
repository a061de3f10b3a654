/*
 * Holds the test state for the whole process in static fields: the answer map keyed by question
 * number and the current level. Activities and listeners read and replace these through the static
 * accessors.
 */
package com.zalnoro.caihong;

import android.app.Application;

import com.zalnoro.caihong.model.Point;

import java.util.HashMap;
import java.util.LinkedList;

public class ZhuZhuApp extends Application {
	private static LinkedList queue=new LinkedList();
	private static HashMap<Integer,Point> answers=new HashMap<Integer,Point>();
	private static int level=1;
	
	public static int getLevel() {
		return level;
	}

	public static void setLevel(int level) {
		ZhuZhuApp.level = level;
	}

	public static void setAnswers(HashMap<Integer, Point> answers) {
		ZhuZhuApp.answers = answers;
	}

	/**
	 * This returns the live map rather than a copy, so callers that change it change the shared
	 * state.
	 */
	public static HashMap<Integer, Point> getAnswers() {
		return answers;
	}

	@Override
	public void onCreate() {		
		super.onCreate();		
	}
	
	@Override
	public void onTerminate() {
		super.onTerminate();		
	}
}
