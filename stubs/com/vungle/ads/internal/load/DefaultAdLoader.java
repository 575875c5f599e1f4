// Stand-in for Vungle's default ad loader.
package com.vungle.ads.internal.load;

public class DefaultAdLoader extends BaseAdLoader {
}
