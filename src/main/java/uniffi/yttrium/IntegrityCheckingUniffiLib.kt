package uniffi.yttrium

import com.sun.jna.Library

// The version of the calling contract that these bindings were written against.
internal const val UNIFFI_CONTRACT_VERSION = 29

/**
 * Only what the library reports about itself, so it can be checked before anything is called.
 */
internal interface IntegrityCheckingUniffiLib : Library {
    fun ffi_yttrium_uniffi_contract_version(): Int
    fun uniffi_yttrium_checksum_constructor_erc6492client_new(): Short
    fun uniffi_yttrium_checksum_method_erc6492client_verify_signature(): Short
}

internal fun uniffiCheckContractApiVersion(lib: IntegrityCheckingUniffiLib) {
    val scaffoldingContractVersion = lib.ffi_yttrium_uniffi_contract_version()
    if (UNIFFI_CONTRACT_VERSION != scaffoldingContractVersion) {
        throw RuntimeException("UniFFI contract version mismatch: try cleaning and rebuilding your project")
    }
}

// Each function's checksum must be the one these declarations were written for.
internal fun uniffiCheckApiChecksums(lib: IntegrityCheckingUniffiLib) {
    if (lib.uniffi_yttrium_checksum_constructor_erc6492client_new() != 13447.toShort() ||
        lib.uniffi_yttrium_checksum_method_erc6492client_verify_signature() != 27191.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
}
