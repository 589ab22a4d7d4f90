/*
 * Stand-in for the yttrium native library, which is not served for this platform. It exports only
 * the functions that the Kotlin bindings call: each package's contract version and checksums,
 * buffer allocation, and Erc6492Client. With no Ethereum node to ask, verify_signature treats the
 * address as an externally owned account: it recovers the signer of the message hash and compares
 * addresses. An ERC-6492 wrapped signature would need the node, so it is answered with an error.
 * The Maven build compiles it into target/native/libuniffi_yttrium.so.
 */
#include <stdint.h>
#include <stdlib.h>
#include <string.h>
#include <stdio.h>

#include <nettle/sha3.h>
#include <secp256k1.h>
#include <secp256k1_recovery.h>

typedef struct {
    uint64_t capacity;
    uint64_t len;
    uint8_t *data;
} RustBuffer;

typedef struct {
    int8_t code;
    RustBuffer error_buf;
} RustCallStatus;

typedef void (*ContinuationCallback)(uint64_t data, int8_t poll_result);

enum { CALL_SUCCESS = 0, CALL_ERROR = 1, POLL_READY = 0 };

/* The values the Kotlin side was written against; see its IntegrityCheckingUniffiLib files. */
#define CONTRACT_VERSION 29
#define CHECKSUM(name, value) uint16_t name(void) { return value; }

uint32_t ffi_yttrium_uniffi_contract_version(void) { return CONTRACT_VERSION; }
uint32_t ffi_uniffi_yttrium_uniffi_contract_version(void) { return CONTRACT_VERSION; }
CHECKSUM(uniffi_yttrium_checksum_constructor_erc6492client_new, 13447)
CHECKSUM(uniffi_yttrium_checksum_method_erc6492client_verify_signature, 27191)
CHECKSUM(uniffi_uniffi_yttrium_checksum_constructor_chainabstractionclient_new, 22104)
CHECKSUM(uniffi_uniffi_yttrium_checksum_constructor_chainabstractionclient_new_with_blockchain_api_url, 7385)
CHECKSUM(uniffi_uniffi_yttrium_checksum_method_chainabstractionclient_erc20_token_balance, 40217)
CHECKSUM(uniffi_uniffi_yttrium_checksum_method_chainabstractionclient_estimate_fees, 3158)
CHECKSUM(uniffi_uniffi_yttrium_checksum_method_chainabstractionclient_execute, 61890)
CHECKSUM(uniffi_uniffi_yttrium_checksum_method_chainabstractionclient_get_ui_fields, 18843)
CHECKSUM(uniffi_uniffi_yttrium_checksum_method_chainabstractionclient_get_wallet_assets, 52776)
CHECKSUM(uniffi_uniffi_yttrium_checksum_method_chainabstractionclient_prepare, 9561)
CHECKSUM(uniffi_uniffi_yttrium_checksum_method_chainabstractionclient_prepare_detailed, 33402)
CHECKSUM(uniffi_uniffi_yttrium_checksum_method_chainabstractionclient_prepare_erc20_transfer_call, 47019)
CHECKSUM(uniffi_uniffi_yttrium_checksum_method_chainabstractionclient_status, 25630)
CHECKSUM(uniffi_uniffi_yttrium_checksum_method_chainabstractionclient_wait_for_success_with_timeout, 58247)

/* A buffer of size bytes, all of them in use; its data is never NULL, even for size 0. */
static RustBuffer buffer_alloc(uint64_t size) {
    RustBuffer buf = { size, size, malloc(size ? size : 1) };
    return buf;
}

static RustBuffer buffer_from_text(const char *text) {
    RustBuffer buf = buffer_alloc(strlen(text));
    memcpy(buf.data, text, buf.len);
    return buf;
}

RustBuffer ffi_yttrium_rustbuffer_alloc(uint64_t size, RustCallStatus *status) {
    (void) status;
    return buffer_alloc(size);
}

void ffi_yttrium_rustbuffer_free(RustBuffer buf, RustCallStatus *status) {
    (void) status;
    free(buf.data);
}

RustBuffer ffi_uniffi_yttrium_rustbuffer_alloc(uint64_t size, RustCallStatus *status) {
    return ffi_yttrium_rustbuffer_alloc(size, status);
}

void ffi_uniffi_yttrium_rustbuffer_free(RustBuffer buf, RustCallStatus *status) {
    ffi_yttrium_rustbuffer_free(buf, status);
}

/* Erc6492Client: reference counted, as each call hands the object a clone of its pointer. */
typedef struct {
    int references;
    char *rpc_url;
} Erc6492Client;

static void client_release(Erc6492Client *client) {
    if (__atomic_sub_fetch(&client->references, 1, __ATOMIC_ACQ_REL) == 0) {
        free(client->rpc_url);
        free(client);
    }
}

/* Takes ownership of rpc_url's buffer, as for every buffer argument below. */
void *uniffi_yttrium_fn_constructor_erc6492client_new(RustBuffer rpc_url, RustCallStatus *status) {
    (void) status;
    Erc6492Client *client = malloc(sizeof *client);
    client->references = 1;
    client->rpc_url = malloc(rpc_url.len + 1);
    memcpy(client->rpc_url, rpc_url.data, rpc_url.len);
    client->rpc_url[rpc_url.len] = '\0';
    free(rpc_url.data);
    return client;
}

void *uniffi_yttrium_fn_clone_erc6492client(void *ptr, RustCallStatus *status) {
    (void) status;
    __atomic_add_fetch(&((Erc6492Client *) ptr)->references, 1, __ATOMIC_ACQ_REL);
    return ptr;
}

void uniffi_yttrium_fn_free_erc6492client(void *ptr, RustCallStatus *status) {
    (void) status;
    client_release(ptr);
}

/* Keccak-256 (the padding before SHA-3's), over nettle's Keccak-f[1600] permutation. */
static void keccak256(const uint8_t *data, size_t len, uint8_t out[32]) {
    enum { RATE = 136 };
    struct sha3_state state;
    uint8_t block[RATE];
    memset(&state, 0, sizeof state);
    for (;;) {
        size_t n = len < RATE ? len : RATE;
        memset(block, 0, RATE);
        memcpy(block, data, n);
        if (n < RATE) {
            block[n] ^= 0x01;
            block[RATE - 1] ^= 0x80;
        }
        for (int i = 0; i < RATE; i++) {
            state.a[i / 8] ^= (uint64_t) block[i] << (8 * (i % 8));
        }
        sha3_permute(&state);
        if (n < RATE) {
            break;
        }
        data += n;
        len -= n;
    }
    for (int i = 0; i < 32; i++) {
        out[i] = (uint8_t) (state.a[i / 8] >> (8 * (i % 8)));
    }
}

/* Decodes hex, with or without 0x, in either letter case; -1 unless it is valid hex of max bytes or fewer. */
static long hex_decode(RustBuffer text, uint8_t *out, size_t max) {
    const uint8_t *p = text.data;
    size_t len = text.len;
    if (len >= 2 && p[0] == '0' && (p[1] == 'x' || p[1] == 'X')) {
        p += 2;
        len -= 2;
    }
    if (len % 2 != 0 || len / 2 > max) {
        return -1;
    }
    for (size_t i = 0; i < len; i++) {
        int c = p[i], v;
        if (c >= '0' && c <= '9') v = c - '0';
        else if (c >= 'a' && c <= 'f') v = c - 'a' + 10;
        else if (c >= 'A' && c <= 'F') v = c - 'A' + 10;
        else return -1;
        out[i / 2] = (uint8_t) (i % 2 ? (out[i / 2] << 4) | v : v);
    }
    return (long) (len / 2);
}

/* A future of an i8 result that is ready from the start: the answer, or an error message. */
typedef struct {
    int8_t result;
    int failed;
    RustBuffer error;
} FutureI8;

static const uint8_t ERC6492_MAGIC[32] = {
    0x64, 0x92, 0x64, 0x92, 0x64, 0x92, 0x64, 0x92, 0x64, 0x92, 0x64, 0x92, 0x64, 0x92, 0x64, 0x92,
    0x64, 0x92, 0x64, 0x92, 0x64, 0x92, 0x64, 0x92, 0x64, 0x92, 0x64, 0x92, 0x64, 0x92, 0x64, 0x92,
};

/* Fills in future: whether the signer recovered from signature over message_hash is address. */
static void verify(FutureI8 *future, const char *rpc_url, RustBuffer signature, RustBuffer address,
                   RustBuffer message_hash) {
    uint8_t *sig = malloc(signature.len / 2 + 1);
    uint8_t addr[20], hash[32], pub[65], digest[32];
    long sig_len = hex_decode(signature, sig, signature.len / 2 + 1);
    char message[512];
    if (sig_len >= 32 && memcmp(sig + sig_len - 32, ERC6492_MAGIC, 32) == 0) {
        snprintf(message, sizeof message,
                 "an ERC-6492 wrapped signature needs the node at %s, which this stand-in does not ask",
                 rpc_url);
    } else if (sig_len != 65 || hex_decode(address, addr, 20) != 20
               || hex_decode(message_hash, hash, 32) != 32) {
        snprintf(message, sizeof message,
                 "malformed input: wanted a 65-byte signature, a 20-byte address and a 32-byte hash in hex");
    } else {
        int v = sig[64];
        int recid = v >= 27 ? v - 27 : v;
        secp256k1_context *ctx = secp256k1_context_create(SECP256K1_CONTEXT_NONE);
        secp256k1_ecdsa_recoverable_signature rsig;
        secp256k1_pubkey pubkey;
        size_t pub_len = sizeof pub;
        int recovered = recid >= 0 && recid <= 1
            && secp256k1_ecdsa_recoverable_signature_parse_compact(ctx, &rsig, sig, recid)
            && secp256k1_ecdsa_recover(ctx, &pubkey, &rsig, hash);
        if (recovered) {
            secp256k1_ec_pubkey_serialize(ctx, pub, &pub_len, &pubkey, SECP256K1_EC_UNCOMPRESSED);
            keccak256(pub + 1, 64, digest);
        }
        secp256k1_context_destroy(ctx);
        future->result = recovered && memcmp(digest + 12, addr, 20) == 0;
        free(sig);
        return;
    }
    free(sig);
    future->failed = 1;
    future->error = buffer_from_text(message);
}

uint64_t uniffi_yttrium_fn_method_erc6492client_verify_signature(void *ptr, RustBuffer signature,
                                                                RustBuffer address,
                                                                RustBuffer message_hash) {
    Erc6492Client *client = ptr;
    FutureI8 *future = calloc(1, sizeof *future);
    verify(future, client->rpc_url, signature, address, message_hash);
    free(signature.data);
    free(address.data);
    free(message_hash.data);
    client_release(client);
    return (uint64_t) (uintptr_t) future;
}

void ffi_yttrium_rust_future_poll_i8(uint64_t handle, ContinuationCallback callback, uint64_t data) {
    (void) handle;
    callback(data, POLL_READY);
}

/* Hands the error buffer, if any, to the caller, who frees it. */
int8_t ffi_yttrium_rust_future_complete_i8(uint64_t handle, RustCallStatus *status) {
    FutureI8 *future = (FutureI8 *) (uintptr_t) handle;
    if (future->failed) {
        status->code = CALL_ERROR;
        status->error_buf = future->error;
        future->failed = 0;
        return 0;
    }
    return future->result;
}

void ffi_yttrium_rust_future_free_i8(uint64_t handle) {
    FutureI8 *future = (FutureI8 *) (uintptr_t) handle;
    if (future->failed) {
        free(future->error.data);
    }
    free(future);
}
