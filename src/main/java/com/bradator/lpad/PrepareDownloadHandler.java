package com.bradator.lpad;

/**
 * Receives the card's PrepareDownload response.
 */
public interface PrepareDownloadHandler extends PrepareDownloadCallback {
    void onDownloadPrepared(int result, byte[] response);
}
