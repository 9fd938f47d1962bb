/*
 * Carries AbstractPbDevice requests over one TCP socket to host and port. Each request wraps the
 * payload in an EuiccDeviceReq, writes it with a 4-byte big-endian length prefix, then blocks
 * while reading a reply framed the same way and hands the reply bytes to the callback on the
 * calling thread. The constructor and reopen open the connection and close tears it down. All
 * requests share the socket and its streams, and socket is null while no connection is open.
 */
package com.bradator.lpad.device;

import android.util.Log;

import com.google.protobuf.ByteString;
import com.bradator.lpad.ResultCallback;
import com.bradator.lpad.grpc.EuiccDeviceReq;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

public class NetworkPbDevice extends AbstractPbDevice{
    final public String host;
    final public int port;
    public Socket socket=null;
    public InputStream inputStream = null;
    public OutputStream outputStream = null;
    /**
     * Connects at once; a failed connection is only logged and leaves socket null.
     */
    public NetworkPbDevice(String host, int port) {
        this.host=host;
        this.port=port;
        Log.d("NetworkPbDevice","host="+host+" port="+port);
        reopen();
    }

    @Override
    public void close() {
        // Shuts down both directions before closing. The close in finally still runs if a shutdown
        // call threw, so the socket is released either way.
        if (socket != null) {
            try {
                socket.shutdownInput();
                socket.shutdownOutput();
                socket.close();
            } catch (IOException e) {
                Log.e("NetworkPbDevice", "close() - close failed !!!");
                e.printStackTrace();
            } finally {
                try {
                    socket.close();
                } catch (IOException ignored) {
                }
            }

            // Clearing these makes isConnected return false and request report -3 until reopen
            // succeeds.
            socket = null;
            inputStream = null;
            outputStream = null;
        }
    }

    public boolean isConnected() {
        if (socket != null) {
            return socket.isConnected();
        }

        return false;
    }

    @Override
    public void reopen() {
        // Closes any earlier connection first so that reconnecting does not leave the old socket
        // open.
        close();
        try {
            socket = new Socket(host, port);
            // Each read blocks for at most 120000 ms, or two minutes; a longer wait raises an
            // IOException in request, which then reports -2.
            socket.setSoTimeout(120000);
            inputStream = socket.getInputStream();
            outputStream = socket.getOutputStream();
        } catch (Exception e) {
            Log.e("NetworkPbDevice", "reopen() - reopen failed !!!");
            e.printStackTrace();
            socket = null;
        }
    }
    @Override
    public void request(int datatype, byte[] request, ResultCallback<byte[]> callback){
        // The command is chosen from datatype; for example DATA_TYPE_DEVICE (0) becomes
        // COMMAND_DEVICE. Every path below calls a non-null callback once before returning: 0 with
        // the reply, -2 for a read failure or negative length, -3 when nothing was sent.
        EuiccDeviceReq.Command cmd;
        EuiccDeviceReq.Builder deviceReq = EuiccDeviceReq.newBuilder();
        switch (datatype){
            case DirectDataInterface.DATA_TYPE_SCARD:
                cmd = EuiccDeviceReq.Command.COMMAND_SCARD;
                break;
            case DirectDataInterface.DATA_TYPE_EUICC:
                cmd = EuiccDeviceReq.Command.COMMAND_EUICC;
                break;
            case DirectDataInterface.DATA_TYPE_DEVICE:
                cmd = EuiccDeviceReq.Command.COMMAND_DEVICE;
                break;
            default:
                // unknown data types are sent without a command
                cmd = null;
                break;
        }
        if (cmd != null) {
            deviceReq.setCmd(cmd);
        }
        // A null request is sent with the request field left unset.
        if (request!=null){
            deviceReq.setRequest(ByteString.copyFrom(request));
        }
        EuiccDeviceReq req=deviceReq.build();
        byte[] in = req.toByteArray();

        if (socket == null) {
            Log.e("NetworkPbDevice", "send() - mSocket is null!");
        }else{
            if (outputStream != null) {
                try {
                    // 4-byte big-endian length prefix followed by the message
                    byte[] out = new byte[in.length + 4];

                    // Example: a 300-byte message (0x12C) gets the prefix 00 00 01 2C.
                    out[0] = (byte)((in.length >> 24) & 0xFF);
                    out[1] = (byte)((in.length >> 16) & 0xFF);
                    out[2] = (byte)((in.length >> 8 ) & 0xFF);
                    out[3] = (byte)( in.length        & 0xFF);
                    System.arraycopy(in, 0, out, 4, in.length);
                    outputStream.write(out);

                    byte[] ins = new byte[4];
                    int offset = 0;
                    int len = 4;

                    try {
                        // read can return fewer bytes than asked for, so the header is read in a
                        // loop that advances offset and shrinks len until all four bytes have
                        // arrived.
                        while (true) {
                            int bytesRead = inputStream.read(ins, offset, len);

                            if (bytesRead < 0) {
                                Log.e("NetworkPbDevice", "recv() - bytesRead < 0 when reading message length");
                                if (callback != null) {
                                    callback.onResult(-2, null);
                                }
                                return;
                            }

                            offset += bytesRead;
                            len -= bytesRead;

                            if (len <= 0) {
                                break;
                            }
                        }
                    } catch (IOException e) {
                        Log.e("NetworkPbDevice", "Exception in reading socket");
                        e.printStackTrace();
                        if (callback != null) {
                            callback.onResult(-2, null);
                        }
                        return;
                    }

                    // Rebuilds the big-endian length. Masking with 0xFF stops each byte from
                    // sign-extending, so the header 00 00 01 2C gives 300.
                    int size = ((ins[0] & 0xFF) << 24)
                            | ((ins[1] & 0xFF) << 16)
                            | ((ins[2] & 0xFF) << 8 )
                            | ((ins[3] & 0xFF)      );

                    Log.i("NetworkPbDevice", "recv() - Message size is: " + size);

                    // A header whose top bit is set decodes as a negative int and is rejected.
                    if (size < 0) {
                        Log.e("NetworkPbDevice", "recv() - invalid message size");
                        if (callback != null) {
                            callback.onResult(-2, null);
                        }
                        return;
                    }

                    // grow the buffer only as message bytes actually arrive
                    ByteArrayOutputStream received = new ByteArrayOutputStream(Math.min(size, 8192));
                    // Each read asks for at most 8192 bytes; for size 20000 the reads are at best
                    // 8192, 8192 and 3616.
                    byte[] chunk = new byte[8192];
                    // A size of 0 skips the loop and delivers an empty array with code 0.
                    len = size;

                    try {
                        while (len > 0) {
                            int bytesRead = inputStream.read(chunk, 0, Math.min(len, chunk.length));

                            if (bytesRead < 0) {
                                Log.e("NetworkPbDevice", "recv() - bytesRead < 0 when reading message");
                                if (callback != null) {
                                    callback.onResult(-2, null);
                                }
                                return;
                            }

                            received.write(chunk, 0, bytesRead);
                            len -= bytesRead;
                        }
                    } catch (IOException e) {
                        Log.e("NetworkPbDevice", "Exception in reading socket");
                        e.printStackTrace();
                        if (callback != null) {
                            callback.onResult(-2, null);
                        }
                        return;
                    }
                    // The reply bytes are passed on without being parsed here; AbstractPbDevice
                    // parses them as a DeviceRsp.
                    byte[] buf = received.toByteArray();
                    if (callback != null) {
                        callback.onResult(0, buf);
                    }
                    return;
                } catch (IOException e) {
                    Log.e("NetworkPbDevice", "send() - write failed !!!");
                    e.printStackTrace();
                }
            } else {
                Log.e("NetworkPbDevice", "send() - mOS is null!");
            }
        }

        // Reached only when the message was not sent: no socket, no output stream, or a failed
        // write.
        if (callback != null) {
            callback.onResult(-3, null);
        }

    }
}
