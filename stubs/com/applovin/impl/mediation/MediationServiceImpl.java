// Stand-in for the AppLovin SDK's mediation service.
package com.applovin.impl.mediation;

import android.app.Activity;

import com.applovin.impl.g3;

import java.util.Map;

public class MediationServiceImpl {
    public static void c(MediationServiceImpl service, g3 ad, Map parameters, Map extras, Activity activity) {
    }
}
