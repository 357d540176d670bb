package nativeads

// The native ad on show, kept so that the next one can release it.
class NativeAdHolder {
    var currentAd: Any? = null
}
