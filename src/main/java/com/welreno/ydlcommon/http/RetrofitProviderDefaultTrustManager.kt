/*
 * Delegates certificate checks to the platform's default X.509 trust manager. That manager is
 * built lazily on first use from a TrustManagerFactory for the default algorithm. Before
 * delegating, the chain and auth type are screened for null or empty values.
 */
package com.welreno.ydlcommon.http

import java.security.KeyStore
import java.security.cert.X509Certificate
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

internal class RetrofitProviderDefaultTrustManager : X509TrustManager {

    // 证书校验交给系统默认的信任管理器
    private val defaultTrustManager: X509TrustManager by lazy {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // Passing a null KeyStore makes the factory use the system's default trust store.
        factory.init(null as KeyStore?)
        factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }

    override fun checkClientTrusted(chain: Array<X509Certificate>?, authType: String?) {
        if (chain != null && chain.isNotEmpty() && authType != null && authType.isNotEmpty()) {
            defaultTrustManager.checkClientTrusted(chain, authType)
        }
    }

    override fun checkServerTrusted(chain: Array<X509Certificate>?, authType: String?) {
        // For server checks, null or empty input is rejected by throwing, rather than being passed
        // to the delegate.
        if (chain != null && chain.isNotEmpty() && authType != null && authType.isNotEmpty()) {
            defaultTrustManager.checkServerTrusted(chain, authType)
        } else {
            throw IllegalArgumentException("Certificate chain or auth type is null or empty")
        }
    }

    override fun getAcceptedIssuers(): Array<X509Certificate> {
        return arrayOf()
    }

}
