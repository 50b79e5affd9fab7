package com.midevex.securecallrecorder;

public enum TrackerType
{
    APP_TRACKER
    ,
    GLOBAL_TRACKER
    ,
    ECOMMERCE_TRACKER
}
