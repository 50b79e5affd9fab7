package com.midevex.securecallrecorder;

final class ReceiverUpdateRunnable implements Runnable {
    final OutGoing_Receiver receiver;
    private final String phoneNumber;

    ReceiverUpdateRunnable(final OutGoing_Receiver receiver,
            final String phoneNumber) {
        this.receiver = receiver;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final void run() {
        receiver.phoneNumber = phoneNumber;
        OutGoing_Receiver.startRecording(receiver);
    }
}
