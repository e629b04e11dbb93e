/*
 * Drives the app's data layer straight over HTTP against the replacement server, with no screens
 * involved. Each test first gets a reseeded server and takes its DataManager from a component
 * built again for it. One test pages and price-filters the second-hand house search. The other
 * walks the SMS-code login and then uses the returned token to create and list a favourite folder.
 * Every call blocks with blockingFirst, so each assertion sees a finished response.
 */
package com.dorlano.intermediaryrenting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.dorlano.intermediaryrenting.app.App;
import com.dorlano.intermediaryrenting.model.DataManager;
import com.dorlano.intermediaryrenting.model.bean.ClientEntity;
import com.dorlano.intermediaryrenting.model.bean.FavoriteEntity;
import com.dorlano.intermediaryrenting.model.bean.SecondHandHouseListEntity;
import com.dorlano.intermediaryrenting.model.response.HttpResponse;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's data path (DataManager -> RetrofitHelper -> Retrofit, as AppModule and HttpModule build it) against the API replacement. */
@RunWith(RobolectricTestRunner.class)
public class ApiTest {
    private DataManager data;

    @Before
    public void setUp() {
        // This must run before getAppComponent: it clears App.appComponent, so the DataManager
        // below belongs to a component built against the server just started.
        Host.newProcess();
        data = App.getAppComponent().getDataManager();
    }

    @Test
    public void secondHandSearchFiltersByPriceAndPages() {
        // Pages 1 and 2 hold 10 rows each, with an empty filter map and so no filter.
        SecondHandHouseListEntity first = data.getSearchSecondHouseData(new HashMap<>(), 1, 10).blockingFirst();
        SecondHandHouseListEntity second = data.getSearchSecondHouseData(new HashMap<>(), 2, 10).blockingFirst();
        assertEquals(10, first.getRows().size());
        assertTrue(second.getRows().size() > 0);
        Set<Integer> ids = new HashSet<>();
        for (SecondHandHouseListEntity.RowsBean row : first.getRows()) {
            ids.add(row.getHouseId());
        }
        for (SecondHandHouseListEntity.RowsBean row : second.getRows()) {
            // Set.add returns false for an id already collected from page 1, so any house repeated
            // on page 2 fails and is named in the message.
            assertTrue("page 2 repeats house " + row.getHouseId(), ids.add(row.getHouseId()));
        }

        Map<String, String> filter = new HashMap<>();
        filter.put("beginPrice", "100");
        filter.put("endPrice", "150");
        SecondHandHouseListEntity cheap = data.getSearchSecondHouseData(filter, 1, 50).blockingFirst();
        // ids holds the distinct houses of both pages, up to 20. With 20, the filtered page must
        // have between 1 and 19 rows, which shows that the filter dropped some.
        assertTrue(cheap.getRows().size() > 0 && cheap.getRows().size() < ids.size());
        for (SecondHandHouseListEntity.RowsBean row : cheap.getRows()) {
            // The price arrives as a string. Both bounds are inclusive, so 100 and 150 both pass.
            double price = Double.parseDouble(row.getPrice());
            assertTrue(row.getHouseName() + " costs " + price, price >= 100 && price <= 150);
        }
    }

    @Test
    public void loginNeedsTheIssuedCodeAndKeepsFavouriteFolders() {
        String mobile = "13800000009";
        assertEquals(0, data.getVerificationCode(mobile).blockingFirst().getCode());
        HttpResponse<ClientEntity> wrong = data.login(mobile, "0").blockingFirst();
        // "0" only needs to differ from the issued code; any non-zero code counts as refused.
        assertNotEquals(0, wrong.getCode());

        // smsCode reads back the code the server recorded for this mobile.
        HttpResponse<ClientEntity> ok = data.login(mobile, Host.server().smsCode(mobile)).blockingFirst();
        // Either 0 or 1001 is taken as a finished login, and both must carry data with a token.
        assertTrue(ok.getCode() == 0 || ok.getCode() == 1001);
        // The token is stored under the key TOKEN before the favourite calls run.
        data.setToken("TOKEN", ok.getData().getToken());

        assertEquals(0, data.addFavorite("看房清单").blockingFirst().getCode());
        boolean listed = false;
        for (FavoriteEntity.DataBean folder : data.favoriteList().blockingFirst().getData()) {
            // OR-ing keeps listed true once any folder has the name, whatever other folders the
            // list holds.
            listed |= "看房清单".equals(folder.getName());
        }
        assertTrue("the new folder is listed", listed);
    }
}
