/*
 * Gson maps the report's "completed" key onto completed, so a missing key leaves it false;
 * toString wraps the flag in the class name for printing.
 */
package com.minevel.photoeditapp.model;

import com.google.gson.annotations.SerializedName;

/** Gson target for "gridsInversedReport". */
public class GridsInversedReport {

	@SerializedName("completed")
	private boolean completed;

	public void setCompleted(boolean completed){
		this.completed = completed;
	}

	public boolean isCompleted(){
		return completed;
	}

	@Override
 	public String toString(){
		return 
			"GridsInversedReport{" + 
			"completed = '" + completed + '\'' + 
			"}";
		}
}
