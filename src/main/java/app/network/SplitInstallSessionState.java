/*
 * A value object describing one split install session: its id, status, error code, download
 * progress, and the module, language and intent data attached to it. equals compares all nine
 * fields, and hashCode mixes the same fields with the multiplier 1000003 so equal states give
 * equal hashes. toString prints every field in declaration order. Because the fields are final,
 * SessionStateDispatch builds a new instance to change a status.
 */
package app.network;

import android.app.PendingIntent;

import java.util.ArrayList;

public final class SplitInstallSessionState {
    public final int sessionId;
    public final int status;
    public final int errorCode;
    public final long bytesDownloaded;
    public final long totalBytesToDownload;
    /**
     * These references are stored as passed, not copied, and may be null; equals, hashCode and
     * toString all handle null.
     */
    public final ArrayList moduleNames;
    public final ArrayList languages;
    public final PendingIntent resolutionIntent;
    public final ArrayList splitFileIntents;

    public SplitInstallSessionState(int sessionId, int status, int errorCode, long bytesDownloaded, long totalBytesToDownload, ArrayList moduleNames, ArrayList languages, PendingIntent resolutionIntent, ArrayList splitFileIntents) {
        this.sessionId = sessionId;
        this.status = status;
        this.errorCode = errorCode;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytesToDownload = totalBytesToDownload;
        this.moduleNames = moduleNames;
        this.languages = languages;
        this.resolutionIntent = resolutionIntent;
        this.splitFileIntents = splitFileIntents;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SplitInstallSessionState)) {
            return false;
        }
        SplitInstallSessionState other = (SplitInstallSessionState) obj;
        // Numeric fields are checked first; any mismatch returns false before a list is compared.
        if (!(sessionId == other.sessionId && status == other.status && errorCode == other.errorCode && bytesDownloaded == other.bytesDownloaded && totalBytesToDownload == other.totalBytesToDownload)) {
            return false;
        }
        // Two nulls count as equal and null against non-null does not; otherwise ArrayList.equals
        // compares elements in order.
        if (moduleNames == null ? other.moduleNames != null : !moduleNames.equals(other.moduleNames)) {
            return false;
        }
        if (languages == null ? other.languages != null : !languages.equals(other.languages)) {
            return false;
        }
        if (resolutionIntent == null ? other.resolutionIntent != null : !resolutionIntent.equals(other.resolutionIntent)) {
            return false;
        }
        if (splitFileIntents == null ? other.splitFileIntents != null : !splitFileIntents.equals(other.splitFileIntents)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long downloaded = bytesDownloaded;
        long total = totalBytesToDownload;
        ArrayList list = moduleNames;
        int lastHash = 0;
        // The hash is seeded with sessionId ^ 1000003, then each further field is XORed in after a
        // multiply by 1000003. Each long is folded to an int by XORing its high and low halves,
        // e.g. 0x100000002 gives 1 ^ 0x100000002, which truncates to 3.
        int hashCode2 = ((((((((((sessionId ^ 1000003) * 1000003) ^ status) * 1000003) ^ errorCode) * 1000003) ^ ((int) (downloaded ^ (downloaded >>> 32)))) * 1000003) ^ ((int) (total ^ (total >>> 32)))) * 1000003) ^ (list == null ? 0 : list.hashCode());
        ArrayList list2 = languages;
        int hashCode3 = (hashCode2 * 1000003) ^ (list2 == null ? 0 : list2.hashCode());
        PendingIntent pendingIntent = resolutionIntent;
        int hashCode4 = (hashCode3 * 1000003) ^ (pendingIntent == null ? 0 : pendingIntent.hashCode());
        ArrayList list3 = splitFileIntents;
        // The last field is XORed in without a further multiply, and a null list contributes 0.
        if (list3 != null) {
            lastHash = list3.hashCode();
        }
        return hashCode4 ^ lastHash;
    }

    @Override
    public final String toString() {
        // String.valueOf renders a null reference as the text null instead of throwing.
        String moduleNamesText = String.valueOf(moduleNames);
        String languagesText = String.valueOf(languages);
        String resolutionIntentText = String.valueOf(resolutionIntent);
        String splitFileIntentsText = String.valueOf(splitFileIntents);
        StringBuilder builder = new StringBuilder("SplitInstallSessionState{sessionId=");
        builder.append(sessionId);
        builder.append(", status=");
        builder.append(status);
        builder.append(", errorCode=");
        builder.append(errorCode);
        builder.append(", bytesDownloaded=");
        builder.append(bytesDownloaded);
        builder.append(", totalBytesToDownload=");
        builder.append(totalBytesToDownload);
        // The two list labels carry a Nullable suffix, so the text does not match the field names
        // exactly.
        builder.append(", moduleNamesNullable=");
        builder.append(moduleNamesText);
        com.mbridge.msdk.video.bt.component.e.t(builder, ", languagesNullable=", languagesText, ", resolutionIntent=", resolutionIntentText);
        return androidx.compose.ui.text.input.a_2.p(", splitFileIntents=", splitFileIntentsText, builder, "}");
    }
}
