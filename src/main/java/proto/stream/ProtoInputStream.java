/*
 * Exposes one protobuf message to gRPC as an InputStream that serializes lazily. drainTo writes
 * the message straight to a target. A read either serializes directly into the caller's buffer or
 * turns the message into a byte-array stream that later reads consume. Either path drops the
 * message reference, so getMessage only succeeds before any read or drain.
 */
package proto.stream;

import com.google.common.io.ByteStreams;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import io.grpc.Drainable;
import io.grpc.KnownLength;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

final class ProtoInputStream extends InputStream implements Drainable, KnownLength
{
    /**
     * Only stored and returned by getSchema; the stream never parses with it.
     */
    private final Parser schema;
    private MessageLite message;
    /**
     * At most one of message and bytes is non-null: message before consumption, bytes during
     * partial reads, neither once fully consumed.
     */
    private ByteArrayInputStream bytes;

    ProtoInputStream(MessageLite message, Parser schema)
    {
        this.message = message;
        this.schema = schema;
    }

    @Override
    public int drainTo(OutputStream target) throws IOException
    {
        int written;
        if (this.message != null)
        {
            written = this.message.getSerializedSize();
            this.message.writeTo(target);
            // Clearing the message makes any later drain or read report nothing left.
            this.message = null;
        }
        else if (this.bytes != null)
        {
            written = (int)ByteStreams.copy(this.bytes, target);
            this.bytes = null;
        }
        else
        {
            written = 0;
        }
        return written;
    }

    @Override
    public int available() throws IOException
    {
        if (this.message != null)
        {
            // Before consumption this is the full serialized size; afterwards it is what remains
            // in the buffer.
            return this.message.getSerializedSize();
        }
        else
        {
            return this.bytes != null ? this.bytes.available() : 0;
        }
    }

    MessageLite getMessage()
    {
        if (this.message == null)
        {
            throw new IllegalStateException("message not available");
        }
        else
        {
            return this.message;
        }
    }

    Parser getSchema()
    {
        return this.schema;
    }

    @Override
    public int read() throws IOException
    {
        if (this.message != null)
        {
            // A single-byte read serializes the whole message once; later reads continue from that
            // buffer.
            this.bytes = new ByteArrayInputStream(this.message.toByteArray());
            this.message = null;
        }

        return this.bytes != null ? this.bytes.read() : -1;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException
    {
        if (this.message != null)
        {
            int size = this.message.getSerializedSize();
            // An empty message reports end of stream at once instead of returning a zero-byte
            // read.
            if (size == 0)
            {
                this.message = null;
                this.bytes = null;
                return -1;
            }

            // Serialize straight into the caller's buffer when the whole message fits
            if (length >= size)
            {
                // For a 10-byte message read at offset 4 with length 64, bytes 4 to 13 are filled
                // and 10 is returned; checkNoSpaceLeft throws if fewer than size bytes were
                // written.
                CodedOutputStream output = CodedOutputStream.newInstance(buffer, offset, size);
                this.message.writeTo(output);
                output.flush();
                output.checkNoSpaceLeft();
                this.message = null;
                this.bytes = null;
                return size;
            }

            // For a 100-byte message with length 16, the whole message is buffered, 16 bytes are
            // returned now and the rest on later reads.
            this.bytes = new ByteArrayInputStream(this.message.toByteArray());
            this.message = null;
        }

        return this.bytes != null ? this.bytes.read(buffer, offset, length) : -1;
    }
}
