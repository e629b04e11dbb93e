/*
 * Process-wide event bus. One serialized PublishProcessor, held by a lazily created singleton,
 * receives every posted object, and each subscriber filters the stream by class. Events are not
 * replayed, so only subscribers present at post time receive them.
 */
package com.dorlano.intermediaryrenting.component;

import com.dorlano.intermediaryrenting.util.RxUtil;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

public class RxBus {

    private final FlowableProcessor<Object> bus;

    private RxBus() {
        // toSerialized lets post be called from several threads without breaking the processor's
        // rule of sequential onNext calls.
        bus = PublishProcessor.create().toSerialized();
    }

    private static class RxBusHolder {
        /**
         * The holder class is initialized on the first getDefault call, which gives lazy,
         * thread-safe creation without locking.
         */
        private static final RxBus sInstance = new RxBus();
    }

    public static RxBus getDefault() {
        return RxBusHolder.sInstance;
    }

    /**
     * 发送事件
     *
     * @param object
     */
    public void post(Object object) {
        bus.onNext(object);
    }

    /**
     * 代用户接收事件
     *
     * @param <T> tag，type
     * @return Flowable 接收者
     */
    public <T> Flowable<T> toFlowable(Class<T> tClass) {
        return bus.ofType(tClass);
    }

    /**
     * 接收默认的订阅者
     *
     * @param tClass
     * @param consumer
     * @param <T>
     */
    public <T> Disposable toDefaultFlowable(Class<T> tClass, Consumer<T> consumer) {
        // The consumer runs on the schedulers chosen by RxUtil. The caller owns the returned
        // Disposable and must dispose it to stop receiving events.
        return bus.ofType(tClass).compose(RxUtil.<T>rxSchedulerHelper()).subscribe(consumer);
    }

}
