/*
 * Turns asynchronous eUICC client calls into blocking methods. Each calling method casts this to
 * EuiccCardHandler to reach its session's client, starts one client call with a callback wrapper
 * built on AsyncTask.THREAD_POOL_EXECUTOR, and waits on a fresh one-count latch. The wrapper's
 * lambda stores the value only when the status is 0, then hands the status, a result holder and
 * the latch to IntResultBase.setAndComplete. Methods that return data report the status through
 * the caller's resultCode; the int methods return the status itself. A subclass that is not an
 * EuiccCardHandler fails with ClassCastException.
 */
package com.bradator.lpad;

import android.os.AsyncTask;
import android.util.Log;

import android.service.euicc.EuiccProfileInfo;
import android.telephony.euicc.EuiccNotification;
import android.telephony.euicc.EuiccRulesAuthTable;

import com.bradator.lpad.grpc.CarrierIdentifier;
import com.bradator.lpad.grpc.EuiccCardHandler;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public abstract class EuiccCardPbBase<T> {
   /**
    * Blocks with no timeout until the latch reaches zero, then reads the holder. If interrupted,
    * it restores the interrupt flag and returns the holder's current contents at once, which is
    * null for the data methods or the initial -1 for the int methods unless the callback already
    * ran.
    */
   public static <T> T waitForResponse(CountDownLatch latch, AtomicReference<T> reference) {
      try {
         latch.await();
      } catch (InterruptedException e) {
         Thread.currentThread().interrupt();
      }

      return reference.get();
   }

   /**
    * Each call gets its own latch and holder, so concurrent calls on one handler do not share a
    * result. Returns the bytes from the client's getEuiccInfo1, or null when the status is
    * nonzero.
    */
   public final byte[] getEuiccInfo1(String cardId, AtomicReference<Integer> resultCode) {
      CountDownLatch latch = new CountDownLatch(1);
      // Raw type, cast back on return; it is set only on status 0, so null here means a nonzero
      // status or an interrupted wait, while the status itself goes to setAndComplete along with
      // resultCode.
      AtomicReference response = new AtomicReference<>();
      EuiccCardHandler handler = (EuiccCardHandler)this;
      handler.session.getClient().getEuiccInfo1(cardId, new ProfileInfoCallback(handler.session, AsyncTask.THREAD_POOL_EXECUTOR, (CallbackHost.ResultCallback<byte[]>) (status, value) -> {
         if (status == 0) {
            response.set(value);
         }

         // Called after the value is stored, so the value is in place before the latch is handed
         // on.
         IntResultBase.setAndComplete(status, resultCode, latch);
      }));
      return (byte[])waitForResponse(latch, response);
   }

   /**
    * Same shape through the client's getEuiccInfo2, wrapped in a ProfileCallback.
    */
   public final byte[] getEuiccInfo2(String cardId, AtomicReference<Integer> resultCode) {
      CountDownLatch latch = new CountDownLatch(1);
      AtomicReference response = new AtomicReference<>();
      EuiccCardHandler handler = (EuiccCardHandler)this;
      handler.session.getClient().getEuiccInfo2(cardId, new ProfileCallback(handler.session, AsyncTask.THREAD_POOL_EXECUTOR, (CallbackHost.ResultCallback<byte[]>) (status, value) -> {
         if (status == 0) {
            response.set(value);
         }

         IntResultBase.setAndComplete(status, resultCode, latch);
      }));
      return (byte[])waitForResponse(latch, response);
   }

   /**
    * Issues the client's getEuiccChallenge and returns its bytes, or null on a nonzero status.
    */
   public final byte[] getEuiccInfo3(String cardId, AtomicReference<Integer> resultCode) {
      CountDownLatch latch = new CountDownLatch(1);
      AtomicReference response = new AtomicReference<>();
      EuiccCardHandler handler = (EuiccCardHandler)this;
      handler.session.getClient().getEuiccChallenge(cardId, new BytesCallback(handler.session, AsyncTask.THREAD_POOL_EXECUTOR, (CallbackHost.ResultCallback<byte[]>) (status, value) -> {
         if (status == 0) {
            response.set(value);
         }

         IntResultBase.setAndComplete(status, resultCode, latch);
      }));
      return (byte[])waitForResponse(latch, response);
   }

   /**
    * Fetches the EuiccRulesAuthTable from getRulesAuthTable; RulesAuthTableCallback relays status
    * and table to this lambda through the thread-pool executor.
    */
   public final EuiccRulesAuthTable getEuiccInfo4(String cardId, AtomicReference<Integer> resultCode) {
      CountDownLatch latch = new CountDownLatch(1);
      AtomicReference response = new AtomicReference<>();
      EuiccCardHandler handler = (EuiccCardHandler)this;
      handler.session.getClient().getRulesAuthTable(cardId, new RulesAuthTableCallback(handler.session, AsyncTask.THREAD_POOL_EXECUTOR, (CallbackHost.ResultCallback<EuiccRulesAuthTable>) (status, table) -> {
         if (status == 0) {
            response.set(table);
         }

         IntResultBase.setAndComplete(status, resultCode, latch);
      }));
      return (EuiccRulesAuthTable)waitForResponse(latch, response);
   }

   /**
    * Unlike most methods here it is not final, so a subclass may override it; it returns the
    * client's getSmdsAddress string or null.
    */
   public String getEuiccInfo(String cardId, AtomicReference<Integer> resultCode) {
      CountDownLatch latch = new CountDownLatch(1);
      AtomicReference response = new AtomicReference<>();
      EuiccCardHandler handler = (EuiccCardHandler)this;
      handler.session.getClient().getSmdsAddress(cardId, new ExecutorResultDispatcher(handler.session, AsyncTask.THREAD_POOL_EXECUTOR, (CallbackHost.ResultCallback<String>) (status, value) -> {
         if (status == 0) {
            response.set(value);
         }

         IntResultBase.setAndComplete(status, resultCode, latch);
      }));
      return (String)waitForResponse(latch, response);
   }

   /**
    * On status 0 each profile is logged under the EuiccCardControllerPb tag before the array is
    * stored; an empty array logs nothing and is returned as is.
    */
   public final EuiccProfileInfo[] getEuiccInfo5(String cardId, AtomicReference<Integer> resultCode) {
      CountDownLatch latch = new CountDownLatch(1);
      AtomicReference response = new AtomicReference<>();
      EuiccCardHandler handler = (EuiccCardHandler)this;
      handler.session.getClient().getAllProfiles(cardId, new ProfilesCallback(handler.session, AsyncTask.THREAD_POOL_EXECUTOR, (CallbackHost.ResultCallback<EuiccProfileInfo[]>) (status, profiles) -> {
         if (status == 0) {
            EuiccProfileInfo[] list = profiles;
            int count = profiles.length;

            for(int index = 0; index < count; ++index) {
               EuiccProfileInfo profile = list[index];
               Log.d("EuiccCardControllerPb", profile.toString());
            }

            response.set(profiles);
         }

         IntResultBase.setAndComplete(status, resultCode, latch);
      }));
      return (EuiccProfileInfo[])waitForResponse(latch, response);
   }

   /**
    * Also overridable; returns the string from the client's getDefaultSmdpAddress, or null on a
    * nonzero status.
    */
   public String getEuiccInfo6(String cardId, AtomicReference<Integer> resultCode) {
      CountDownLatch latch = new CountDownLatch(1);
      AtomicReference response = new AtomicReference<>();
      EuiccCardHandler handler = (EuiccCardHandler)this;
      handler.session.getClient().getDefaultSmdpAddress(cardId, new ExecutorCallbackDispatcher(handler.session, AsyncTask.THREAD_POOL_EXECUTOR, (CallbackHost.ResultCallback<String>) (status, value) -> {
         if (status == 0) {
            response.set(value);
         }

         IntResultBase.setAndComplete(status, resultCode, latch);
      }));
      return (String)waitForResponse(latch, response);
   }

   /**
    * Returns the status from the client's setDefaultSmdpAddress, with iccid passed through as its
    * second argument; there is no resultCode parameter because the status is the return value.
    */
   public final int sendIccid3(String cardId, String iccid) {
      CountDownLatch latch = new CountDownLatch(1);
      // Starts at -1 rather than null so the unboxing on return cannot throw if the wait is
      // interrupted before the callback runs; callers then see -1.
      AtomicReference result = new AtomicReference(-1);
      EuiccCardHandler handler = (EuiccCardHandler)this;
      handler.session.getClient().setDefaultSmdpAddress(cardId, iccid, new ExecutorStatusCallback(handler.session, AsyncTask.THREAD_POOL_EXECUTOR, (CallbackHost.ResultCallback<Void>) (status, value) -> {
         IntResultBase.setAndComplete(status, result, latch);
      }));
      return (Integer)waitForResponse(latch, result);
   }

   /**
    * Passes label and the four blobs to authenticateServer in the order given and returns the
    * bytes it reports, or null on a nonzero status.
    */
   public final byte[] loadCRL(String cardId, String label, byte[] firstBlob, byte[] secondBlob, byte[] thirdBlob, byte[] fourthBlob, AtomicReference<Integer> resultCode) {
      CountDownLatch latch = new CountDownLatch(1);
      AtomicReference response = new AtomicReference();
      EuiccCardHandler handler = (EuiccCardHandler)this;
      handler.session.getClient().authenticateServer(cardId, label, firstBlob, secondBlob, thirdBlob, fourthBlob, new BlobQuadCallback(handler.session, AsyncTask.THREAD_POOL_EXECUTOR, (CallbackHost.ResultCallback<byte[]>) (status, value) -> {
         if (status == 0) {
            response.set(value);
         }

         IntResultBase.setAndComplete(status, resultCode, latch);
      }));
      return (byte[])waitForResponse(latch, response);
   }

   /**
    * Passes the four blobs, without a label, to prepareDownload and returns its bytes or null.
    */
   public final byte[] uninstallCredentify(String cardId, byte[] firstBlob, byte[] secondBlob, byte[] thirdBlob, byte[] fourthBlob, AtomicReference<Integer> resultCode) {
      CountDownLatch latch = new CountDownLatch(1);
      AtomicReference response = new AtomicReference();
      EuiccCardHandler handler = (EuiccCardHandler)this;
      handler.session.getClient().prepareDownload(cardId, firstBlob, secondBlob, thirdBlob, fourthBlob, new BlobQuadNoNameCallback(handler.session, AsyncTask.THREAD_POOL_EXECUTOR, (CallbackHost.ResultCallback<byte[]>) (status, value) -> {
         if (status == 0) {
            response.set(value);
         }

         IntResultBase.setAndComplete(status, resultCode, latch);
      }));
      return (byte[])waitForResponse(latch, response);
   }

   /**
    * Sends the package bytes to the client's loadBoundProfilePackage; the reply bytes come back
    * only on status 0.
    */
   public final byte[] loadBoundProfilePackage(String cardId, byte[] boundProfilePackage, AtomicReference<Integer> resultCode) {
      CountDownLatch latch = new CountDownLatch(1);
      AtomicReference response = new AtomicReference();
      EuiccCardHandler handler = (EuiccCardHandler)this;
      handler.session.getClient().loadBoundProfilePackage(cardId, boundProfilePackage, new BlobCallback(handler.session, AsyncTask.THREAD_POOL_EXECUTOR, (CallbackHost.ResultCallback<byte[]>) (status, value) -> {
         if (status == 0) {
            response.set(value);
         }

         IntResultBase.setAndComplete(status, resultCode, latch);
      }));
      return (byte[])waitForResponse(latch, response);
   }

   /**
    * Calls switchToProfile with value and flag and returns the resulting EuiccProfileInfo, or null
    * when the status is nonzero.
    */
   public final EuiccProfileInfo loadExistChau(String cardId, String value, boolean flag, AtomicReference<Integer> resultCode) {
      CountDownLatch latch = new CountDownLatch(1);
      AtomicReference response = new AtomicReference();
      EuiccCardHandler handler = (EuiccCardHandler)this;
      handler.session.getClient().switchToProfile(cardId, value, flag, new ProfileResultCallback(handler.session, AsyncTask.THREAD_POOL_EXECUTOR, (CallbackHost.ResultCallback<EuiccProfileInfo>) (status, profile) -> {
         if (status == 0) {
            response.set(profile);
         }

         IntResultBase.setAndComplete(status, resultCode, latch);
      }));
      return (EuiccProfileInfo)waitForResponse(latch, response);
   }

   /**
    * Calls disableProfile with value and flag and returns only its status, -1 if interrupted
    * first.
    */
   public final int loadAvailable(String cardId, String value, boolean flag) {
      CountDownLatch latch = new CountDownLatch(1);
      AtomicReference result = new AtomicReference(-1);
      EuiccCardHandler handler = (EuiccCardHandler)this;
      handler.session.getClient().disableProfile(cardId, value, flag, new FlagCallback(handler.session, AsyncTask.THREAD_POOL_EXECUTOR, (CallbackHost.ResultCallback<Void>) (status, unused) -> {
         IntResultBase.setAndComplete(status, result, latch);
      }));
      return (Integer)waitForResponse(latch, result);
   }

   /**
    * Calls deleteProfile for value and returns its status, -1 if interrupted first.
    */
   public final int loadLatest(String cardId, String value) {
      CountDownLatch latch = new CountDownLatch(1);
      AtomicReference result = new AtomicReference(-1);
      EuiccCardHandler handler = (EuiccCardHandler)this;
      handler.session.getClient().deleteProfile(cardId, value, new StringPairCallback(handler.session, AsyncTask.THREAD_POOL_EXECUTOR, (CallbackHost.ResultCallback<Void>) (status, unused) -> {
         IntResultBase.setAndComplete(status, result, latch);
      }));
      return (Integer)waitForResponse(latch, result);
   }

   /**
    * Calls resetMemory with a fixed second argument of 1 and returns its status.
    */
   public final int subscriberInit(String cardId) {
      CountDownLatch latch = new CountDownLatch(1);
      AtomicReference result = new AtomicReference(-1);
      EuiccCardHandler handler = (EuiccCardHandler)this;
      handler.session.getClient().resetMemory(cardId, 1, new IntCallback(handler.session, AsyncTask.THREAD_POOL_EXECUTOR, (CallbackHost.ResultCallback<Void>) (status, unused) -> {
         IntResultBase.setAndComplete(status, result, latch);
      }));
      return (Integer)waitForResponse(latch, result);
   }

   /**
    * Calls cancelSession with data and index and returns the reply bytes, or null on a nonzero
    * status.
    */
   public final byte[] handleNotification(String cardId, byte[] data, int index, AtomicReference<Integer> resultCode) {
      CountDownLatch latch = new CountDownLatch(1);
      AtomicReference response = new AtomicReference();
      EuiccCardHandler handler = (EuiccCardHandler)this;
      handler.session.getClient().cancelSession(cardId, data, index, new IndexedBlobCallback(handler.session, AsyncTask.THREAD_POOL_EXECUTOR, (CallbackHost.ResultCallback<byte[]>) (status, value) -> {
         if (status == 0) {
            response.set(value);
         }

         IntResultBase.setAndComplete(status, resultCode, latch);
      }));
      return (byte[])waitForResponse(latch, response);
   }

   /**
    * Wraps the array with Arrays.asList, so the list is fixed-size and backed by that array; add
    * or remove throws UnsupportedOperationException. A nonzero status returns null rather than an
    * empty list.
    */
   public final List<EuiccNotification> filterNotifications(String cardId, int filter, AtomicReference<Integer> resultCode) {
      CountDownLatch latch = new CountDownLatch(1);
      AtomicReference response = new AtomicReference();
      EuiccCardHandler handler = (EuiccCardHandler)this;
      handler.session.getClient().retrieveNotificationList(cardId, filter, new NotificationsCallback(handler.session, AsyncTask.THREAD_POOL_EXECUTOR, (CallbackHost.ResultCallback<EuiccNotification[]>) (status, notifications) -> {
         if (status == 0) {
            response.set(Arrays.asList(notifications));
         }

         IntResultBase.setAndComplete(status, resultCode, latch);
      }));
      return (List)waitForResponse(latch, response);
   }

   /**
    * Calls removeNotificationFromList for index and returns its status.
    */
   public final int switchProfile(String cardId, int index) {
      CountDownLatch latch = new CountDownLatch(1);
      AtomicReference result = new AtomicReference(-1);
      EuiccCardHandler handler = (EuiccCardHandler)this;
      handler.session.getClient().removeNotificationFromList(cardId, index, new IndexedIntCallback(handler.session, AsyncTask.THREAD_POOL_EXECUTOR, (CallbackHost.ResultCallback<Void>) (status, unused) -> {
         IntResultBase.setAndComplete(status, result, latch);
      }));
      return (Integer)waitForResponse(latch, result);
   }

   /**
    * Calls setNickname with first then second, in that order, and returns its status.
    */
   public final int migrateAvailable(String cardId, String first, String second) {
      CountDownLatch latch = new CountDownLatch(1);
      AtomicReference result = new AtomicReference(-1);
      EuiccCardHandler handler = (EuiccCardHandler)this;
      handler.session.getClient().setNickname(cardId, first, second, new TripleStringCallback(handler.session, AsyncTask.THREAD_POOL_EXECUTOR, (CallbackHost.ResultCallback<Void>) (status, unused) -> {
         IntResultBase.setAndComplete(status, result, latch);
      }));
      return (Integer)waitForResponse(latch, result);
   }

   /**
    * Copies a platform EuiccProfileInfo into the protobuf message of the same name without any
    * client call. Iccid, profile class, policy rules and state are set unconditionally; nickname,
    * profile name, service provider name and the carrier's gid1, gid2, imsi and spn are set only
    * when non-null, since generated protobuf setters throw NullPointerException on null.
    */
   public final com.bradator.lpad.grpc.EuiccProfileInfo convertProfileInfo(EuiccProfileInfo info) {
      com.bradator.lpad.grpc.EuiccProfileInfo.Builder builder = com.bradator.lpad.grpc.EuiccProfileInfo.newBuilder().setIccid(info.getIccid()).setProfileClass(info.getProfileClass()).setPolicyRules(info.getPolicyRules()).setState(info.getState());
      if (info.getNickname() != null) {
         builder.setNickname(info.getNickname());
      }

      if (info.getProfileName() != null) {
         builder.setProfileName(info.getProfileName());
      }

      if (info.getServiceProviderName() != null) {
         builder.setServiceProviderName(info.getServiceProviderName());
      }

      if (info.getCarrierIdentifier() != null) {
         // Written with its full name because the protobuf CarrierIdentifier import takes the
         // simple name.
         android.service.carrier.CarrierIdentifier carrier = info.getCarrierIdentifier();
         CarrierIdentifier.Builder carrierBuilder = CarrierIdentifier.newBuilder().setMcc(carrier.getMcc()).setMnc(carrier.getMnc());
         if (carrier.getGid1() != null) {
            carrierBuilder.setGid1(carrier.getGid1());
         }

         if (carrier.getGid2() != null) {
            carrierBuilder.setGid2(carrier.getGid2());
         }

         if (carrier.getImsi() != null) {
            carrierBuilder.setImsi(carrier.getImsi());
         }

         if (carrier.getSpn() != null) {
            carrierBuilder.setSpn(carrier.getSpn());
         }

         // Passing the builder lets protobuf build the nested message; MCC and MNC are copied
         // whenever a carrier identifier exists.
         builder.setCarrierIdentifier(carrierBuilder);
      }

      return (com.bradator.lpad.grpc.EuiccProfileInfo)builder.build();
   }
}
