/*
 * Immutable value that groups a certificate's bytes, a package name and a numeric access value.
 * Equality and hashing go by content, so two instances built from separate but equal arrays match
 * as set members or map keys. toString prints the certificate as hex, then the package and the
 * access value.
 */
package com.bradator.lpad;

import java.util.Arrays;
import java.util.Objects;

/**
 * CertInfo<BR>
 * for define certificate information
 */
public final class CertInfo {
    /**
     * certificate
     */
    public final byte[] certificate;
    /**
     * package name
     */
    public final String packageName;
    /**
     * access define
     */
    public final long access;

    /**
     * constructor with parameter
     *
     * @param cert certificate
     * @param pkg package name
     * @param acc access define
     */
    public CertInfo(byte[] cert, String pkg, long acc) {
        this.certificate = cert;
        this.packageName = pkg;
        this.access = acc;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }

        CertInfo pci = (CertInfo) o;

        // Arrays.equals compares the certificate byte by byte, and Objects.equals accepts a null
        // package name, so fields that are null on both sides count as equal.
        return (Arrays.equals(certificate, pci.certificate)) && (Objects.equals(packageName, pci.packageName)) &&
               (access == pci.access);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal objects get equal hashes;
        // each step multiplies the running value by 31 before adding the next field.
        int h = 31 + Arrays.hashCode(certificate);
        h = (31 * h) + Objects.hashCode(packageName);
        h = (31 * h) + Long.valueOf(access).hashCode();
        return h;
    }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilderFactory.newBuilder("cert: ");
        sb.append(HexUtils.bytesToHex(certificate));
        sb.append(" pkg: ");
        sb.append(packageName);
        sb.append(" access: ");
        sb.append(access);
        return sb.toString();
    }
}
