/*
 * Checks that EuiccCardHandler refuses a card command carrying an ICCID but no card id with a
 * single GrpcException, and never passes any bytes to the data interface.
 */
package com.bradator.lpad.grpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bradator.lpad.DataInterfaceAdapter;

import io.grpc.stub.StreamObserver;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A card request the service sends without naming the card is refused, and the card is not touched. */
@RunWith(RobolectricTestRunner.class)
public class EuiccCardHandlerTest {
    @Test
    public void requestWithoutCardIdIsRejected() {
        List<byte[]> sent = new ArrayList<>();
        List<Object> replies = new ArrayList<>();
        // The adapter's sender only records request bytes, so a non-empty sent list would mean the
        // command was forwarded.
        EuiccCardHandler handler = new EuiccCardHandler(new DataInterfaceAdapter((type, request, callback) -> sent.add(request)));

        // onNext values and onError throwables both go into replies, so the one entry shows the
        // refusal whichever path delivered it.
        handler.onRequest(new StreamObserver<Object>() {
            public void onNext(Object value) {
                replies.add(value);
            }

            public void onError(Throwable t) {
                replies.add(t);
            }

            public void onCompleted() {
            }
        }, (EuiccClientReq) EuiccClientReq.newBuilder().setEuicc2((EuiccCardReq) EuiccCardReq.newBuilder()
                .setCmd(EuiccCardCommand.deleteProfile).setIccid("89860000000000000001").build()).build());

        assertEquals(1, replies.size());
        assertTrue(replies.get(0) instanceof GrpcException);
        assertTrue(sent.isEmpty());
    }
}
