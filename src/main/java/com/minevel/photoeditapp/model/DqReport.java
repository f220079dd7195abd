/*
 * Holds one report block that Gson fills from JSON: a maximum, a minimum and a completion flag,
 * each with its own getter and setter. toString prints all three values.
 */
package com.minevel.photoeditapp.model;

import com.google.gson.annotations.SerializedName;

public class DqReport {

	@SerializedName("maxValue")
	private double maxValue;

	@SerializedName("completed")
	private boolean completed;

	/**
	 * Gson matches "minvalue" exactly, case included, unlike the "maxValue" key above. If the key
	 * is absent from the JSON, the field keeps its default of 0.0.
	 */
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
			"DqReport{" + 
			"maxValue = '" + maxValue + '\'' + 
			",completed = '" + completed + '\'' + 
			",minvalue = '" + minvalue + '\'' + 
			"}";
		}
}
