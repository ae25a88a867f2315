/*
 * Holds the northeast and southwest corners of a geocode bounds object, which Gson fills from the
 * "northeast" and "southwest" JSON keys; the accessors only read and write those two fields.
 */
package com.zalmevex.xlabs.retailer.sl.repo.network.model.geocode;

import com.google.gson.annotations.SerializedName;

public class Bounds {
  @SerializedName("northeast")
  private Northeast_ northeast;
  
  @SerializedName("southwest")
  private Southwest_ southwest;
  
  public Northeast_ getNortheast() {
    return this.northeast;
  }
  
  public void setNortheast(Northeast_ northeast) {
    this.northeast = northeast;
  }
  
  public Southwest_ getSouthwest() {
    return this.southwest;
  }
  
  public void setSouthwest(Southwest_ southwest) {
    this.southwest = southwest;
  }
}
