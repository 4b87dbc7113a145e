package com.base.frame;

/**
 * Id of the XML resource named network_security_config.
 */
public final class R$xml {
    public static int network_security_config = 2131820547;

    private R$xml() {
    }
}
