-- The recipe database; the build turns it into assets/puddings.db, which the app copies on first use.
PRAGMA user_version = 1;
CREATE TABLE recipes (category TEXT, body TEXT);
INSERT INTO recipes VALUES
('Baked Puddings', 'Rice Pudding

Put 100 g rice, 50 g sugar and 1 l milk in a buttered dish, grate nutmeg over it and bake at 150 °C for 2 hours.'),
('Steamed Puddings', 'Jam Sponge Pudding

Beat 115 g each of butter, sugar and self-raising flour with 2 eggs, pour over 4 tbsp jam in a basin, cover and steam for 90 minutes.'),
('Baked Puddings', 'Bread and Butter Pudding

Layer buttered bread with sultanas, pour over 3 eggs whisked with 50 g sugar and 500 ml milk, leave 30 minutes and bake at 180 °C for 35 minutes.'),
('Baked Puddings', 'Chocolate Pudding

Spread a batter of 100 g flour, 25 g cocoa, 100 g sugar, 150 ml milk and 50 g butter in a dish, top with brown sugar and cocoa, pour on 300 ml hot water and bake for 35 minutes. A sauce forms underneath.'),
('Steamed Puddings', 'Treacle Pudding

Spoon a suet sponge over 3 tbsp golden syrup in a basin, cover and steam for 2 hours.');
