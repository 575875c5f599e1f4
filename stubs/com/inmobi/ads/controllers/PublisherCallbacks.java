// Stand-in for the InMobi SDK's publisher callbacks (not rebuilt here).
package com.inmobi.ads.controllers;

public class PublisherCallbacks {
}
