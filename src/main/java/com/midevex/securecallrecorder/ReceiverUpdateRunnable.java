package com.midevex.securecallrecorder;

final class ReceiverUpdateRunnable implements Runnable {
    final OutGoing_Receiver receiver;
    private final String stringPart;

    ReceiverUpdateRunnable(final OutGoing_Receiver receiver,
            final String stringPart) {
        this.receiver = receiver;
        this.stringPart = stringPart;
    }

    @Override
    public final void run() {
        receiver.phoneNumber = stringPart;
        OutGoing_Receiver.startRecording(receiver);
    }
}
