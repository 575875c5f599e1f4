// Stand-in for the YSO Network placement type.
package com.ysocorp.ysonetwork.enums;

public enum YNEnumPlacementType {
}
