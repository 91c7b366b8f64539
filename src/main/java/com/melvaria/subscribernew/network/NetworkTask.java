/*
 * Runs a batch of package update requests on its own worker thread and hands each reply to a
 * ServiceThread, which delivers it to a per-package Client callback. The setters configure the
 * task, setTasks parses the packages into Clients and registers them, and start launches run,
 * which walks the clients in order. For the "Aggre" type each client with a product makes a
 * blocking HTTP call and posts the reply body to the ServiceThread. A failure sets a shared error
 * flag that ends the loop at the next client, a final client with no product signals completion,
 * and stopThread shuts down both threads.
 */
package com.melvaria.subscribernew.network;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.melvaria.subscribernew.helper.Constants;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;
import retrofit2.Response;

public class NetworkTask implements  Runnable {

    private ServiceThread mServiceThread;
    private Thread thread;
    private Client.CallBack mCallBack;
    private String smartCard, typeChecking, ExpiryDate;
    private int planId;
    private boolean isAddOn = false;
    private List<Client> clientList;
    /**
     * Set by sendOnlinePayment when a request or post fails; run checks it before each client, so
     * the client after the failing one receives the error and completion callbacks.
     */
    private AtomicBoolean isError = new AtomicBoolean(false);
    private boolean isRecurring ;
    private Context context;


    public NetworkTask(ServiceThread serviceThread, Client.CallBack callBack, Context context) {
        this.mServiceThread = serviceThread;
        this.mCallBack = callBack;
        // The worker thread runs this object's run method and is created only once here, so the
        // task can run a single time.
        this.thread = new Thread(this);
        this.context = context;
    }

    public NetworkTask setSmartCard(String smartCard) {
        this.smartCard = smartCard;
        return this;
    }

    public NetworkTask setisRecurring(boolean isRecurring) {
        this.isRecurring = isRecurring;
        return this;
    }

    public NetworkTask setPlanId(int planId) {
        this.planId = planId;
        return this;
    }

    public NetworkTask typeChecking(String typeChecking) {
        this.typeChecking = typeChecking;
        return this;
    }

    public NetworkTask isAddOn(boolean isAddOn) {
        this.isAddOn = isAddOn;
        return this;
    }

    /**
     * Must be called before start, because run reads clientList and only registerTasks creates it.
     */
    public NetworkTask setTasks(List<String> packageIdList) {
        registerTasks(packageIdList);
        return this;
    }

    private void registerTasks(List<String> packageIdList) {
        int size = packageIdList.size();
        clientList = new ArrayList<>(size);
        //([0]productId,[1]productType,[2]casid,[3]Expiry Date,[4]days)
        for (String packageId : packageIdList) {
            // Each entry needs at least five comma-separated fields or indexing throws, and the
            // fifth must parse as a double; for "101,Basic,7,X,30" the client gets productId
            // "101", type "Basic", casid "7", expiry "X" and days 30.0.
            String[] split = packageId.split(",");
            String productId = split[0];
            String productType = split[1];
            String casid = split[2];
            String expiryDate = split[3];
            String days = split[4];
            clientList.add(new Client(productId, productType, mCallBack,casid,expiryDate,Double.valueOf(days)));
        }

        // Trailing empty client marks completion; it is not registered
        clientList.add(new Client(mCallBack));
        // Only the first size entries, the parsed packages, are registered. A registration failure
        // is only printed, so that client's later sendPost throws, which sets isError.
        for (int i = 0; i < size; i++) {
            try {
                mServiceThread.register(clientList.get(i));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    public synchronized void start() {
        // A finished Thread cannot be started again, so calling start after run has ended throws
        // IllegalThreadStateException.
        if (!thread.isAlive()) {
            thread.start();
        }
    }

    public synchronized void stopThread() {
        if (thread.isAlive()) {
            // If the interrupt arrives during the sleep in run, the InterruptedException is
            // printed and completion is still signalled.
            thread.interrupt();
        }
        if (mServiceThread.isAlive()) {
            // quit stops the looper, so messages already queued for client handlers are dropped.
            mServiceThread.quit();
            mServiceThread.interrupt();
        }
        stop();
    }

    @Override
    public void run() {
        // size includes the trailing marker, so with three packages the loop runs four times and
        // each Post carries a count of 4.
        int size = clientList.size();
        for (int clientCount = 0; clientCount < size; clientCount++) {
            System.out.println(" ====== TASK STARTED =======");

            Client client = clientList.get(clientCount);
            if (isError.get()) {
                mServiceThread.onConnectionError(client);
                mServiceThread.onCompletion(client);
                break;
            }

            if (!client.getProductType().equals("")) {
                System.out.println(" ====== POST TASK ======= " + client);
                String productType = client.getProductType();
                String productId = client.getProductId();
                String casid = client.getCasid();
                String expirydate = client.getExpirydate();
                Double days = client.getDays();
                // typeChecking must be set before start because equals is called on it; of the
                // values tested, only "Aggre" sends a request.
                if (typeChecking.equals("Alacarte")) {
                } else if (typeChecking.equals("Addon") ) {
                } else if (typeChecking.equals("ArchiveAlacarte") ) {
                } else if (typeChecking.equals("Aggre")) {
                    sendOnlinePayment(productType, productId, casid, size, clientCount, client,expirydate,days);
                }

            } else {
                // Wait one second before signalling completion
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // Completion is delivered directly on this worker thread, not through the
                // ServiceThread's handler queue.
                mServiceThread.onCompletion(client);
            }
        }
    }

    private void sendOnlinePayment(String productType, String productId, String casid, int size,
                                   int clientCount, Client client, String expirydate, Double days) {

        // Credentials come from the default shared preferences, with empty strings when a key is
        // missing.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        sharedPreferences.getInt("operatorId", 0);
        String androidId = sharedPreferences.getString("androidId", "");
        String deviceId = sharedPreferences.getString("deviceId", "");
        String user = sharedPreferences.getString("user", "");
        String passWord = sharedPreferences.getString("passWord", "");


        // A new service is built for each request. The call combines the task-wide smartCard and
        // planId with this client's fields.
        ApiClient apiClient = ServiceGenerator.createService(ApiClient.class, Constants.getInstance().getBASE_URL(context));
        Call<String> call = apiClient.getUpdatChannel(androidId, deviceId, user, passWord, smartCard,expirydate, productId,productType,String.valueOf(planId),days,casid);

        try {
            // execute blocks this worker thread until the server replies. Retrofit returns a null
            // body for an unsuccessful response, and that null is posted as it is.
            Response<String> response = call.execute();
            String body = response.body();
            System.out.println(body);
            mServiceThread.sendPost(new Post(productId, size, productType, body, clientCount,  productType,"", casid));
        }catch (Exception e){

            // Any failure, including a network error or an unregistered product reported by
            // sendPost, ends the run at the next client.
            isError.set(true);
        }
    }



    private void stop() {
        Client.disposeAll();
    }


}
