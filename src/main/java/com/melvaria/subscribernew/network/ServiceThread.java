/*
 * A single background looper thread that delivers package replies to clients. register gives each
 * client a Handler on this thread's looper and stores it in a shared map keyed by product id.
 * sendPost looks up that handler and sends the Post's fields in a message, which the handler turns
 * back into a Post and passes to the client. Completion and error callbacks skip the queue and run
 * on the caller's thread, and an error clears the map.
 */
package com.melvaria.subscribernew.network;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;

public class ServiceThread extends HandlerThread {

    private static final String TAG = ServiceThread.class.getSimpleName();
    /**
     * Supplied by the caller and changed here; it holds one handler per registered product id.
     */
    private LinkedHashMap<String, Handler> mRequestMap;

    public ServiceThread(LinkedHashMap<String, Handler> mRequestMap) {
        super(TAG);
        this.mRequestMap = mRequestMap;
    }

    /**
     * The thread must already be started, because getLooper returns null when the thread is not
     * alive and the Handler cannot be built without a looper. A product id that is already in the
     * map is rejected.
     */
    public void register(final Client client) throws InvalidException, NotRegisteredException {

        if (client == null) {
            throw new InvalidException("Client is Null !!");
        } else if (mRequestMap.containsKey(client.getProductId())) {
            throw new NotRegisteredException("Client is not Registered !!!");
        }

        final WeakReference<Client> clientReference = new WeakReference<>(client);

        Handler clientHandler = new Handler(getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // The message is dropped if the weak reference has been cleared.
                if (clientReference.get() != null && msg.getData() != null) {

                    Bundle data = msg.getData();
                    String productId = data.getString("product_id");
                    int productCount = data.getInt("product_size");
                    int currentCount = data.getInt("current_count");
                    String productType = data.getString("product_name");
                    String response = data.getString("Product response");
                    String casid = data.getString("casid");
                    String expiry = data.getString("expiry_date");
                    String days = data.getString("days");

                    client.onUpdateReceived(new Post(productId, productCount, productType, response, currentCount
                            , casid, expiry, days));
                }
            }
        };

        mRequestMap.put(client.getProductId(), clientHandler);
    }


    /**
     * Posting for a product id with no handler, for example after onConnectionError has cleared
     * the map, throws NotRegisteredException.
     */
    public void sendPost(Post post) throws InvalidException, NotRegisteredException {

        if (post == null) {
            throw new InvalidException("INVALID POST !!");
        } else if (!mRequestMap.containsKey(post.getProductId())) {
            throw new NotRegisteredException("NOT REGISTERED EXCEPTION...!!");
        }

        // Call back is called from here..
        Handler clientHandler = mRequestMap.get(post.getProductId());

        Message msg = new Message();
        Bundle data = new Bundle();
        data.putString("product_id", post.getProductId());
        data.putInt("product_size", post.getCount());
        data.putString("product_name", post.getProductType());
        data.putString("Product response", post.getResponse());
        data.putInt("current_count", post.getCurrentCount());
        data.putString("casid", post.getCasid());
        data.putString("expiry_date", post.getExpirydate());
        data.putString("days", post.getDays());
        msg.setData(data);

        // The message is handled later on this thread's looper, not on the caller's thread.
        clientHandler.sendMessage(msg);
    }

    public void onCompletion(Client client) {
        client.onCompletionReceived();
    }

    public void onConnectionError(Client client) {
        // Clearing the map makes every later sendPost fail until clients are registered again.
        mRequestMap.clear();
        client.onError();
    }

    public class NotRegisteredException extends Exception {
        public NotRegisteredException(String message) {
            super(message);
        }
    }

    public class InvalidException extends Exception {
        public InvalidException(String message) {
            super(message);
        }
    }

}
