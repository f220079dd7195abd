package com.minevel.photoeditapp.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One entry of the metadata report: a group (a name and its values) or a tag (a name and its
 * value). The field that does not apply stays null.
 */
public class ValuesItem {

	@SerializedName("name")
	private String name;

	@SerializedName("value")
	private String value;

	@SerializedName("values")
	private List<ValuesItem> values;

	public void setName(String name){
		this.name = name;
	}

	public String getName(){
		return name;
	}

	public void setValue(String value){
		this.value = value;
	}

	public String getValue(){
		return value;
	}

	public void setValues(List<ValuesItem> values){
		this.values = values;
	}

	public List<ValuesItem> getValues(){
		return values;
	}

	@Override
 	public String toString(){
		return 
			"ValuesItem{" + 
			"name = '" + name + '\'' + 
			",value = '" + value + '\'' + 
			",values = '" + values + '\'' + 
			"}";
		}
}
