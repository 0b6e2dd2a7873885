/*
 * Bundles device and app values into one request object derived from BaseRequestBean: identifiers,
 * OS and app versions, provider and network type, system version, an int isPad, brand and a
 * request time string. Values arrive through the single eleven-argument constructor and can be
 * replaced later via setters. No no-argument constructor is declared, so every instance must be
 * built with all eleven values.
 */
package zy.ads.engine.bean;

import library.RequBean.baseBean.BaseRequestBean;

public class AndroidUtilEntity extends BaseRequestBean {

    private String DeviceUUId;//UUID
    private String DeviceId;//Id
    private String ApplicationId;//Application ID
    private String OSVersion;//Operating system version
    private String AppVersion;//App Version
    private String ProvidersName;//Network provider
    private String NetworkType;//Network Type
    private String SystemVersion;
    /**
     * An int rather than a boolean, so any value is accepted; nothing here limits it to 0 or 1.
     */
    private int isPad;
    private String DeviceBrand;
    /**
     * Carried as a preformatted String; no clock is read here, so the caller supplies the time.
     */
    private String RequestTime;


    /**
     * Ten of the eleven parameters are Strings, so swapping two of them compiles silently and
     * stores the values in the wrong fields.
     */
    public AndroidUtilEntity(String deviceUUId, String deviceId, String applicationId,
                             String OSVersion, String appVersion, String providersName,
                             String networkType, String systemVersion, int isPad,
                             String deviceBrand, String requestTime) {
        // Most parameters differ from their fields only by the case of the first letter, so these
        // bare assignments reach the fields.
        DeviceUUId = deviceUUId;
        DeviceId = deviceId;
        ApplicationId = applicationId;
        // Here the parameter has exactly the field's name and shadows it, so this. is required;
        // without it the parameter would be assigned to itself.
        this.OSVersion = OSVersion;
        AppVersion = appVersion;
        ProvidersName = providersName;
        NetworkType = networkType;
        SystemVersion = systemVersion;
        this.isPad = isPad;
        this.DeviceBrand = deviceBrand;
        this.RequestTime = requestTime;
    }

    public String getRequestTime() {
        return RequestTime;
    }

    public void setRequestTime(String requestTime) {
        RequestTime = requestTime;
    }

    public int getIsPad() {
        return isPad;
    }

    public void setIsPad(int isPad) {
        this.isPad = isPad;
    }

    public String getDeviceUUId() {
        return DeviceUUId;
    }

    public void setDeviceUUId(String deviceUUId) {
        DeviceUUId = deviceUUId;
    }

    public String getDeviceId() {
        return DeviceId;
    }

    public void setDeviceId(String deviceId) {
        DeviceId = deviceId;
    }

    public String getApplicationId() {
        return ApplicationId;
    }

    public void setApplicationId(String applicationId) {
        ApplicationId = applicationId;
    }

    public String getOSVersion() {
        return OSVersion;
    }

    public void setOSVersion(String OSVersion) {
        this.OSVersion = OSVersion;
    }

    public String getAppVersion() {
        return AppVersion;
    }

    public void setAppVersion(String appVersion) {
        AppVersion = appVersion;
    }

    public String getProvidersName() {
        return ProvidersName;
    }

    public void setProvidersName(String providersName) {
        ProvidersName = providersName;
    }

    public String getNetworkType() {
        return NetworkType;
    }

    public void setNetworkType(String networkType) {
        NetworkType = networkType;
    }

    public String getSystemVersion() {
        return SystemVersion;
    }

    public void setSystemVersion(String systemVersion) {
        SystemVersion = systemVersion;
    }

    public String getDeviceBrand() {
        return DeviceBrand;
    }

    public void setDeviceBrand(String deviceBrand) {
        DeviceBrand = deviceBrand;
    }

}
