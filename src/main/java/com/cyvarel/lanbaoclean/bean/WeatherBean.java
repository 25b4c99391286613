package com.cyvarel.lanbaoclean.bean;

/**
 * The weather service's answer: temperature (tem) and weather text (wea).
 */
public class WeatherBean {
    public String tem;
    public String wea;

    public String getTem() {
        return tem;
    }

    public String getWea() {
        return wea;
    }
}
