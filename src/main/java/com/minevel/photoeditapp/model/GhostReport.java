/*
 * Holds a report block that Gson fills from JSON. It has a quality range, a completion flag and
 * four lists whose element type is left open as Object. Each field has a plain getter and setter,
 * and toString prints every list through the list's own toString.
 */
package com.minevel.photoeditapp.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GhostReport {

	/**
	 * With List<Object>, Gson picks element types from the JSON itself. Numbers become Double,
	 * strings become String, nested arrays become lists and nested objects become maps, so callers
	 * must check types and cast before use. A key absent from the JSON leaves the list null.
	 */
	@SerializedName("minValues")
	private List<Object> minValues;

	/**
	 * A plain double: an integer such as 90 in the JSON reads as 90.0. A missing key leaves 0.0.
	 */
	@SerializedName("maxQuality")
	private double maxQuality;

	@SerializedName("maps")
	private List<Object> maps;

	@SerializedName("differences")
	private List<Object> differences;

	@SerializedName("qualities")
	private List<Object> qualities;

	@SerializedName("completed")
	private boolean completed;

	@SerializedName("minQuality")
	private double minQuality;

	@SerializedName("maxValues")
	private List<Object> maxValues;

	public void setMinValues(List<Object> minValues){
		this.minValues = minValues;
	}

	public List<Object> getMinValues(){
		return minValues;
	}

	public void setMaxQuality(double maxQuality){
		this.maxQuality = maxQuality;
	}

	public double getMaxQuality(){
		return maxQuality;
	}

	public void setMaps(List<Object> maps){
		this.maps = maps;
	}

	public List<Object> getMaps(){
		return maps;
	}

	public void setDifferences(List<Object> differences){
		this.differences = differences;
	}

	public List<Object> getDifferences(){
		return differences;
	}

	public void setQualities(List<Object> qualities){
		this.qualities = qualities;
	}

	public List<Object> getQualities(){
		return qualities;
	}

	public void setCompleted(boolean completed){
		this.completed = completed;
	}

	public boolean isCompleted(){
		return completed;
	}

	public void setMinQuality(double minQuality){
		this.minQuality = minQuality;
	}

	public double getMinQuality(){
		return minQuality;
	}

	public void setMaxValues(List<Object> maxValues){
		this.maxValues = maxValues;
	}

	public List<Object> getMaxValues(){
		return maxValues;
	}

	@Override
 	public String toString(){
		return 
			"GhostReport{" + 
			"minValues = '" + minValues + '\'' + 
			",maxQuality = '" + maxQuality + '\'' + 
			",maps = '" + maps + '\'' + 
			",differences = '" + differences + '\'' + 
			",qualities = '" + qualities + '\'' + 
			",completed = '" + completed + '\'' + 
			",minQuality = '" + minQuality + '\'' + 
			",maxValues = '" + maxValues + '\'' + 
			"}";
		}
}
