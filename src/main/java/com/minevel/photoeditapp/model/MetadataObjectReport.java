package com.minevel.photoeditapp.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson target for "metadataObjectReport": the picture's metadata groups, each a ValuesItem
 * whose values are its tags.
 */
public class MetadataObjectReport {

	@SerializedName("values")
	private List<ValuesItem> values;

	public void setValues(List<ValuesItem> values){
		this.values = values;
	}

	public List<ValuesItem> getValues(){
		return values;
	}

	@Override
 	public String toString(){
		return 
			"MetadataObjectReport{" + 
			"values = '" + values + '\'' + 
			"}";
		}
}
