/*
 * Holds a report block from JSON with a list of thumbnail strings and a separate count. The
 * setters are independent, so nothing keeps the count equal to the list size.
 */
package com.minevel.photoeditapp.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ThumbnailReport {

	@SerializedName("thumbnailList")
	private List<String> thumbnailList;

	/**
	 * Declared as a double, so a JSON count of 3 reads as 3.0 and needs a cast where an int is
	 * wanted.
	 */
	@SerializedName("numberOfThumbnails")
	private double numberOfThumbnails;

	public void setThumbnailList(List<String> thumbnailList){
		this.thumbnailList = thumbnailList;
	}

	/**
	 * Returns the stored list itself, which is null if the key was absent.
	 */
	public List<String> getThumbnailList(){
		return thumbnailList;
	}

	public void setNumberOfThumbnails(double numberOfThumbnails){
		this.numberOfThumbnails = numberOfThumbnails;
	}

	public double getNumberOfThumbnails(){
		return numberOfThumbnails;
	}

	@Override
 	public String toString(){
		return 
			"ThumbnailReport{" + 
			"thumbnailList = '" + thumbnailList + '\'' + 
			",numberOfThumbnails = '" + numberOfThumbnails + '\'' + 
			"}";
		}
}
