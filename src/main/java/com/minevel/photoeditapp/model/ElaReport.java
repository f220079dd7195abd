/*
 * Holds a report block that Gson fills from JSON: a maximum, a minimum and a completed flag, each
 * with a getter and setter. toString prints all three values.
 */
package com.minevel.photoeditapp.model;

import com.google.gson.annotations.SerializedName;

public class ElaReport {

	@SerializedName("maxValue")
	private double maxValue;

	/**
	 * If the JSON has no "completed" key, this stays false, the boolean default.
	 */
	@SerializedName("completed")
	private boolean completed;

	@SerializedName("minvalue")
	private double minvalue;

	public void setMaxValue(double maxValue){
		this.maxValue = maxValue;
	}

	public double getMaxValue(){
		return maxValue;
	}

	public void setCompleted(boolean completed){
		this.completed = completed;
	}

	public boolean isCompleted(){
		return completed;
	}

	public void setMinvalue(double minvalue){
		this.minvalue = minvalue;
	}

	public double getMinvalue(){
		return minvalue;
	}

	@Override
 	public String toString(){
		return 
			"ElaReport{" + 
			"maxValue = '" + maxValue + '\'' + 
			",completed = '" + completed + '\'' + 
			",minvalue = '" + minvalue + '\'' + 
			"}";
		}
}
