package uniffi.yttrium

// Which step of an execution failed, with the error of that step.
public sealed class ExecuteErrorReason {
    
    data class Route(
        val v1: SendTransactionException
    ) : ExecuteErrorReason() {
        companion object
    }
    
    data class Bridge(
        val v1: WaitForSuccessException
    ) : ExecuteErrorReason() {
        companion object
    }
    
    data class Initial(
        val v1: SendTransactionException
    ) : ExecuteErrorReason() {
        companion object
    }
    
    companion object
}
