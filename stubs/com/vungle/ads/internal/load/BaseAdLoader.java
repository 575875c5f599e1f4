// Stand-in for Vungle's base ad loader.
package com.vungle.ads.internal.load;

public class BaseAdLoader {
}
