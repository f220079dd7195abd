/*
 * Holds a Gson-mapped report block: a minimum, a maximum and a completion flag. Each has a plain
 * getter and setter, and toString prints all three.
 */
package com.minevel.photoeditapp.model;

import com.google.gson.annotations.SerializedName;

public class DwNoiseReport {

	@SerializedName("minValue")
	private double minValue;

	/**
	 * The JSON key is lowercase "maxvalue", unlike "minValue". Renaming the Java field is
	 * harmless, but changing this annotation changes which key is read.
	 */
	@SerializedName("maxvalue")
	private double maxvalue;

	@SerializedName("completed")
	private boolean completed;

	public void setMinValue(double minValue){
		this.minValue = minValue;
	}

	public double getMinValue(){
		return minValue;
	}

	public void setMaxvalue(double maxvalue){
		this.maxvalue = maxvalue;
	}

	public double getMaxvalue(){
		return maxvalue;
	}

	public void setCompleted(boolean completed){
		this.completed = completed;
	}

	public boolean isCompleted(){
		return completed;
	}

	@Override
 	public String toString(){
		return 
			"DwNoiseReport{" + 
			"minValue = '" + minValue + '\'' + 
			",maxvalue = '" + maxvalue + '\'' + 
			",completed = '" + completed + '\'' + 
			"}";
		}
}
