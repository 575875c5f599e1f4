// Stand-in for the Facebook SDK's access-token/app-id pair (not part of this build): its application id.
package com.facebook.appevents;

public class b {
    public String b;
}
