// Stand-in for an obfuscated Facebook app event (com.facebook.appevents.e).
package com.facebook.appevents;

public class e {
}
