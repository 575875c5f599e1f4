// Stand-in for the Moloco SDK's custom composable slot type (a compiled composable lambda of nine arguments).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

typealias ComposableFunction = Function11<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>
