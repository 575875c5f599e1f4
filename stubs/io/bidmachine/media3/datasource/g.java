// Stand-in for media3's DataSource.Factory (not rebuilt here).
package io.bidmachine.media3.datasource;

public class g {
}
