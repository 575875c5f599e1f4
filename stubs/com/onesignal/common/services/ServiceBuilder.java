// Stand-in for the OneSignal SDK's service builder (not rebuilt here): registers nothing.
package com.onesignal.common.services;

public class ServiceBuilder {
    public ServiceBuilder register(Class<?> implementation) {
        return this;
    }

    public ServiceBuilder provides(Class<?> service) {
        return this;
    }
}
