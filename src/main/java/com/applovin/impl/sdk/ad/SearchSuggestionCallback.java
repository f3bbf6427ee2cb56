package com.applovin.impl.sdk.ad;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.util.ArrayList;

import app.feedback2.MessageCallback;
import app.model.SearchResult;
import app.model2.Token;
import app.search.SearchViewModel2;

/**
 * App code R8 moved into this package: the reply of the address bar's suggestion request, the
 * search site's toolbar XML (suggestion elements with a data attribute), published on the view
 * model's suggestions with the query it answers.
 */
public final class SearchSuggestionCallback implements MessageCallback {
    /**
     * viewModel and query are fixed at construction, so each request publishes only under the
     * query it was sent for.
     */
    public final SearchViewModel2 viewModel;
    public final String query;

    public SearchSuggestionCallback(SearchViewModel2 viewModel, String query) {
        this.viewModel = viewModel;
        this.query = query;
    }

    @Override
    public void onMessage(String message) {
        // The result is built before parsing, so a reply that fails part-way still publishes the
        // query with whatever suggestions were read, possibly none.
        SearchResult result = new SearchResult();
        result.keyword = query;
        result.list = new ArrayList<>();
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(message));
            // The first event is START_DOCUMENT. The loop ends at END_DOCUMENT, or at the first
            // parse exception.
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && "suggestion".equals(parser.getName())) {
                    Token token = new Token();
                    // A suggestion element without a data attribute still adds a token, with a
                    // null value.
                    token.value = parser.getAttributeValue(null, "data");
                    result.list.add(token);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This runs whether or not parsing failed, so every reply replaces the previous
        // suggestions.
        viewModel.suggestions.setValue(result);
    }
}
