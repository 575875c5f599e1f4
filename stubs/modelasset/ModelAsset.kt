// Stand-in for the Facebook SDK's on-device model description (renamed modelasset.ModelAsset).
package modelasset

class ModelAsset(
    val useCase: String,
    val assetUri: String?,
    val rulesUri: String?,
    val versionId: Int,
    val thresholds: FloatArray?,
)
