package uniffi.yttrium

// The signatures of a route's transactions, in the order of the route.
public sealed class RouteSig {
    
    data class Eip155(
        val v1: List<kotlin.String>
    ) : RouteSig() {
        companion object
    }
    
    data class Solana(
        val v1: List<kotlin.String>
    ) : RouteSig() {
        companion object
    }
    
    companion object
}
