// Stand-in for BidMachine's protobuf init response (a generated response model, not part of this build): holds what the SDK reads from it.
package io.bidmachine.protobuf;

import com.google.protobuf.StringValue;
import com.google.protobuf.Struct;

import io.bidmachine.protobuf.sdk.RestrictionMode;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class InitResponse {
    public String endpoint = "";
    public List<Event> eventList = Collections.emptyList();
    public AdExtension.EventConfiguration eventConfiguration = AdExtension.EventConfiguration.getDefaultInstance();
    public int sessionResetAfter;
    public int adRequestTmax;
    public int adNetworksLoadingTimeout;
    public boolean showWithoutInternet;
    public List<TokenConfiguration> tokenConfigurationsList = Collections.emptyList();
    public Map<String, AdCachePlacementControl> adCachePlacementControlMap = Collections.emptyMap();
    public Extras extras = new Extras();
    public RestrictionMode restrictionMode = RestrictionMode.RESTRICTION_MODE_UNSPECIFIED;
    public SdkAnalyticConfig sdkAnalyticConfigV2;
    public int bmifvTtlSessions;
    public SdkCrashSignalConfig crashSignalConfig = new SdkCrashSignalConfig();

    public boolean hasSdkAnalyticConfigV2() {
        return sdkAnalyticConfigV2 != null;
    }

    public static class Event {
        public int typeValue;
        public String url;
    }

    public static class TokenConfiguration {
        public String type;
    }

    public static class AdCachePlacementControl {
        public int maxCacheSize;
    }

    public static class Extras {
        private Struct internal = Struct.getDefaultInstance();
        private Struct privateExtras = Struct.getDefaultInstance();

        public Struct getInternal() {
            return internal;
        }

        public void setInternal(Struct internal) {
            this.internal = internal;
        }

        public Struct getPrivate() {
            return privateExtras;
        }
    }

    public static class SdkAnalyticConfig {
        public List<AnalyticEntry> monitorsList = Collections.emptyList();
        public List<AnalyticEntry> readersList = Collections.emptyList();
        public StringValue bpk = StringValue.getDefaultInstance();
    }

    public static class AnalyticEntry {
    }
}
