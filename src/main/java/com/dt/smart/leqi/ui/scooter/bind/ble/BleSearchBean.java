/*
 * Plain holder for a found device's fields; the four-argument constructor sets every field except
 * name, which stays null until assigned directly.
 */
package com.dt.smart.leqi.ui.scooter.bind.ble;

public class BleSearchBean {

  public String name, address, type, code, modelName;

  public BleSearchBean(String modelName, String address, String code, String type) {
    this.modelName = modelName;
    this.address = address;
    this.code = code;
    this.type = type;
  }

  public BleSearchBean() {
  }
}
