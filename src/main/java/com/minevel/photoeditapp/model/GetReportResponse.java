/*
 * Top-level object that Gson builds from a report response. It holds string fields such as the id,
 * status, source URL and image references, and one nested object for each analysis report. Gson
 * fills each field from the JSON key named in its annotation. A nested report missing from the
 * JSON stays null, so callers need to check it before reading values, as in
 * getElaReport().getMaxValue(). Getters and setters only read and write fields; nothing is derived
 * or validated.
 */
package com.minevel.photoeditapp.model;

import com.google.gson.annotations.SerializedName;

public class GetReportResponse {

	/**
	 * Each annotation string must match the response key exactly, case included. The Java field
	 * names can change freely, but a changed annotation reads a different key and leaves the field
	 * null.
	 */
	@SerializedName("thumbnailReport")
	private ThumbnailReport thumbnailReport;

	@SerializedName("elaReport")
	private ElaReport elaReport;

	@SerializedName("dqReport")
	private DqReport dqReport;

	@SerializedName("medianNoiseReport")
	private MedianNoiseReport medianNoiseReport;

	/**
	 * sourceURL, displayImage and sourceImage are all kept as raw strings. They are not parsed or
	 * checked here, so any format the server sends passes through unchanged.
	 */
	@SerializedName("sourceURL")
	private String sourceURL;

	@SerializedName("ghostReport")
	private GhostReport ghostReport;

	@SerializedName("dwNoiseReport")
	private DwNoiseReport dwNoiseReport;

	@SerializedName("displayImage")
	private String displayImage;

	@SerializedName("blockingReport")
	private BlockingReport blockingReport;

	@SerializedName("gpsReport")
	private GpsReport gpsReport;

	@SerializedName("metadataObjectReport")
	private MetadataObjectReport metadataObjectReport;

	@SerializedName("gridsInversedReport")
	private GridsInversedReport gridsInversedReport;

	@SerializedName("id")
	private String id;

	@SerializedName("sourceImage")
	private String sourceImage;

	/**
	 * Unlike metadataObjectReport, this key is mapped to a plain String. A JSON object or array
	 * under "metadataStringReport" would therefore not fit this field when Gson parses the
	 * response.
	 */
	@SerializedName("metadataStringReport")
	private String metadataStringReport;

	@SerializedName("gridsReport")
	private GridsReport gridsReport;

	/**
	 * status is a free-form String with no fixed set of values enforced here, so callers compare
	 * it themselves.
	 */
	@SerializedName("status")
	private String status;

	public void setThumbnailReport(ThumbnailReport thumbnailReport){
		this.thumbnailReport = thumbnailReport;
	}

	public ThumbnailReport getThumbnailReport(){
		return thumbnailReport;
	}

	public void setElaReport(ElaReport elaReport){
		this.elaReport = elaReport;
	}

	public ElaReport getElaReport(){
		return elaReport;
	}

	public void setDqReport(DqReport dqReport){
		this.dqReport = dqReport;
	}

	public DqReport getDqReport(){
		return dqReport;
	}

	public void setMedianNoiseReport(MedianNoiseReport medianNoiseReport){
		this.medianNoiseReport = medianNoiseReport;
	}

	public MedianNoiseReport getMedianNoiseReport(){
		return medianNoiseReport;
	}

	public void setSourceURL(String sourceURL){
		this.sourceURL = sourceURL;
	}

	public String getSourceURL(){
		return sourceURL;
	}

	public void setGhostReport(GhostReport ghostReport){
		this.ghostReport = ghostReport;
	}

	public GhostReport getGhostReport(){
		return ghostReport;
	}

	public void setDwNoiseReport(DwNoiseReport dwNoiseReport){
		this.dwNoiseReport = dwNoiseReport;
	}

	public DwNoiseReport getDwNoiseReport(){
		return dwNoiseReport;
	}

	public void setDisplayImage(String displayImage){
		this.displayImage = displayImage;
	}

	public String getDisplayImage(){
		return displayImage;
	}

	public void setBlockingReport(BlockingReport blockingReport){
		this.blockingReport = blockingReport;
	}

	public BlockingReport getBlockingReport(){
		return blockingReport;
	}

	public void setGpsReport(GpsReport gpsReport){
		this.gpsReport = gpsReport;
	}

	public GpsReport getGpsReport(){
		return gpsReport;
	}

	public void setMetadataObjectReport(MetadataObjectReport metadataObjectReport){
		this.metadataObjectReport = metadataObjectReport;
	}

	public MetadataObjectReport getMetadataObjectReport(){
		return metadataObjectReport;
	}

	public void setGridsInversedReport(GridsInversedReport gridsInversedReport){
		this.gridsInversedReport = gridsInversedReport;
	}

	public GridsInversedReport getGridsInversedReport(){
		return gridsInversedReport;
	}

	public void setId(String id){
		this.id = id;
	}

	public String getId(){
		return id;
	}

	public void setSourceImage(String sourceImage){
		this.sourceImage = sourceImage;
	}

	public String getSourceImage(){
		return sourceImage;
	}

	public void setMetadataStringReport(String metadataStringReport){
		this.metadataStringReport = metadataStringReport;
	}

	public String getMetadataStringReport(){
		return metadataStringReport;
	}

	public void setGridsReport(GridsReport gridsReport){
		this.gridsReport = gridsReport;
	}

	public GridsReport getGridsReport(){
		return gridsReport;
	}

	public void setStatus(String status){
		this.status = status;
	}

	public String getStatus(){
		return status;
	}

	@Override
 	public String toString(){
		// String concatenation turns a null reference into the text "null" instead of throwing. A
		// response with missing nested reports can still be printed, and each present nested
		// report contributes its own toString output.
		return 
			"GetReportResponse{" + 
			"thumbnailReport = '" + thumbnailReport + '\'' + 
			",elaReport = '" + elaReport + '\'' + 
			",dqReport = '" + dqReport + '\'' + 
			",medianNoiseReport = '" + medianNoiseReport + '\'' + 
			",sourceURL = '" + sourceURL + '\'' + 
			",ghostReport = '" + ghostReport + '\'' + 
			",dwNoiseReport = '" + dwNoiseReport + '\'' + 
			",displayImage = '" + displayImage + '\'' + 
			",blockingReport = '" + blockingReport + '\'' + 
			",gpsReport = '" + gpsReport + '\'' + 
			",metadataObjectReport = '" + metadataObjectReport + '\'' + 
			",gridsInversedReport = '" + gridsInversedReport + '\'' + 
			",id = '" + id + '\'' + 
			",sourceImage = '" + sourceImage + '\'' + 
			",metadataStringReport = '" + metadataStringReport + '\'' + 
			",gridsReport = '" + gridsReport + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
